/*
 * Routes a tapped word by the type fixed at construction. Type 0 hands the model to WordUpdateTask
 * on a background thread. Any other type opens StyleDetailsActivity with the model and the style
 * type.
 */
package app.fragments

import android.content.Intent
import com.ralbero.galnoria.activities.StyleDetailsActivity
import com.ralbero.galnoria.model.WordModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordClickHandler(
    private val fragment: TextStyleFragment,
    private val type: Int
) : (WordModel) -> Unit {
    override fun invoke(model: WordModel) {
        when (type) {
            0 -> {
                fragment.requireActivity()
                // A fresh CoroutineScope is not tied to the fragment's lifecycle, so leaving the
                // screen does not cancel this work.
                CoroutineScope(Dispatchers.IO).launch { app.fragments.WordUpdateTask(model) }
            }
            else -> {
                fragment.requireActivity()
                fragment.startActivity(
                    Intent(fragment.requireActivity(), StyleDetailsActivity::class.java)
                        .putExtra("StyleModel", model)
                        .putExtra("StyleType", "text")
                )
            }
        }
    }
}
