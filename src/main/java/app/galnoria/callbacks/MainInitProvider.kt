/*
 * Provides MainActivity's setup values through a no-argument function chosen by caseIndex. These
 * are the overlay-permission binding and its dialog, the tutorial list, a camera capture launch,
 * and the text sticker screen. Case 1 builds its dialog from the activity's overlayDialogBinding,
 * so that binding has to be set before it runs.
 */
package app.galnoria.callbacks

import android.content.Intent
import builder.ImagePickerBuilder
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import constant.PickerSource
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.activities.TextStickerActivity
import com.ralbero.galnoria.databinding.DialogOverlayPermissionBinding
import com.ralbero.galnoria.model.Tutorial

class MainInitProvider(val activity: MainActivity, val caseIndex: Int):() -> Any {
    override fun invoke(): Any {
        when(caseIndex){
            0->{
                return DialogOverlayPermissionBinding.inflate(activity.layoutInflater)
            }
            1->{
                with(activity){
                    return createDialog(overlayDialogBinding.root)
                }
            }
            2->{
                with(activity){
                    // The list has three entries. MainButtonClickListener treats index size-1,
                    // which is 2, as the last tutorial step.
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
                    // The safe call skips the dismiss when there is no bottom sheet.
                    bottomSheetDialog?.dismiss()
                    if(loadingDialog.isShowing)loadingDialog.dismiss()
                    loadingDialog.show()
                    // pick an image from the camera
                    val builder = ImagePickerBuilder(activity)
                    // Camera capture uses the same 1024 maxSize as the gallery picker. The built
                    // intent is launched with the activity's galleryLauncher.
                    builder.source = PickerSource.CAMERA
                    builder.setMaxSize(1024)
                    // The camera result returns through galleryLauncher, the same callback the
                    // gallery picker uses.
                    galleryLauncher.launch(Intent(activity, ImagePickerActivity::class.java).putExtras(builder.toBundle()))
                }
                return Unit
            }
            else->{
                with(activity){
                    bottomSheetDialog?.dismiss()
                    // MainMenuClickListener's case 3 reaches this branch by passing index 4.
                    startActivity(Intent(activity, TextStickerActivity::class.java).putExtra("id", 0))
                }
                return Unit
            }
        }
    }
}
