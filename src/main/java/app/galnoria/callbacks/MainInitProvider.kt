package app.galnoria.callbacks

import android.content.Intent
import app.binding.SimpleRootBinding
import app.imagepicker.ImagePickerBuilder
import app.imagepicker.constant.ImageSource
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.activities.TextStickerActivity
import com.ralbero.galnoria.model.Tutorial

/**
 * Each caseIndex produces a different value returned as Any, so callers cast it. Cases 3 and above
 * perform an action and return Unit.
 */
class MainInitProvider(val activity: MainActivity, val caseIndex: Int):() -> Any {
    override fun invoke(): Any {
        when(caseIndex){
            0->{
                return SimpleRootBinding.inflate(activity.layoutInflater)
            }
            1->{
                with(activity){
                    return createDialog(overlayDialogBinding.root)
                }
            }
            2->{
                with(activity){
                    // All three entries reuse one resource ID and differ only in their string.
                    // List order is the order in which they are shown.
                    return listOf( Tutorial(
                        2131886092,
                        getString(2131951883)
                    ), Tutorial(
                        2131886092,
                        getString(2131951884)
                    ), Tutorial(
                        2131886092,
                        getString(2131951885)
                    ))
                }
            }
            3->{
                with(activity){
                    bottomSheetDialog?.dismiss()
                    // A loading dialog that is already showing is dismissed first and then shown
                    // again, so it is never shown twice.
                    if(loadingDialog.isShowing)loadingDialog.dismiss()
                    loadingDialog.show()
                    // pick an image from the camera
                    val builder = ImagePickerBuilder(activity)
                    // Camera capture uses the same 1024 maxSize as the gallery picker. The built
                    // intent is handed to MainActionCallback case 0.
                    builder.imageSource = ImageSource.CAMERA
                    builder.maxSize(1024)
                    builder.createIntent(MainActionCallback(activity, 0))
                }
                return Unit
            }
            else->{
                with(activity){
                    bottomSheetDialog?.dismiss()
                    startActivity(Intent(activity, TextStickerActivity::class.java).putExtra("id", 0))
                }
                return Unit
            }
        }
    }
}
