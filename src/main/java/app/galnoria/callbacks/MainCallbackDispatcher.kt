/*
 * Adapts a one-argument function type to several screens. For each caseIndex, target is cast to
 * the screen class that case expects and value to the argument it uses, so a mismatched pair
 * throws ClassCastException. Depending on the case, it launches a picker with a supplied Intent,
 * starts an excluded-app update on the IO dispatcher, recolours a text input, or hands tapped
 * style text to Utils or the clipboard.
 */
package app.galnoria.callbacks

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.fragments.NumberStyleFragment
import app.fragments.TextStyleArtFragment
import app.fragments.TextStyleFragment
import app.utils.AppEvents
import app.utils.Utils
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.activities.ManageExcludeActivity
import com.ralbero.galnoria.activities.StickerActivity
import com.ralbero.galnoria.activities.TextStickerActivity
import com.ralbero.galnoria.model.ExcludedAppModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainCallbackDispatcher(val target: Any, val caseIndex: Int):(Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when(caseIndex){
            0->{
                with(target as MainActivity){
                    galleryLauncher.launch(value as Intent)
                }
            }
            1->{
                val model = value as ExcludedAppModel
                val activity = target as ManageExcludeActivity
                // The task object itself is the coroutine block, so the update runs on the IO
                // dispatcher rather than the main thread.
                CoroutineScope(Dispatchers.IO).launch(
                    block = ManageExcludeActivity.ExcludedAppUpdateTask(activity, model, null)
                )
            }
            2->{
                with(target as StickerActivity){
                    imagePickerLauncher.launch(value as Intent)
                }
            }
            3->{
                with(target as TextStickerActivity){
                    binding.textInput.setTextColor(value as Int)
                    // value was cast to Int on the line above and is smart-cast here, so the text
                    // and the hint share one colour.
                    binding.textInput.setHintTextColor(value)
                }

            }
            4->{
                with(target as NumberStyleFragment){
                    val sequence = value as CharSequence
                    // The result is discarded. The call throws IllegalStateException when the
                    // fragment is detached, so the Utils call runs only on an attached fragment.
                    requireActivity()
                    Utils.handleNumberClick(target,sequence.toString())
                }
            }
            5->{
                with(target as TextStyleArtFragment){
                    val sequence = value as CharSequence
                    requireActivity()
                    Utils.copyToClipboard(target.activity as AppCompatActivity,sequence.toString(),false)
                    // The event is logged only after the copy call returns.
                    AppEvents.logEvent("text_style_art_copied")
                }
            }
            else->{
                with(target as TextStyleFragment){
                    val sequence = value as CharSequence
                    requireActivity()
                    Utils.handleStyleClick(target,sequence.toString())
                }
            }
        }
        // Every case ends here with Unit, which satisfies the declared Any return type.
        return Unit
    }
}
