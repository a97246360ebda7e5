/*
 * Supplies pieces of MainActivity through a no-argument function, with one instance per caseIndex.
 * Two cases return a value to the caller: a dialog built from the accessibility binding's root, or
 * a freshly inflated permission-help binding. The remaining case starts the gallery picker and
 * returns Unit.
 */
package app.galnoria.callbacks

import android.content.Intent
import builder.ImagePickerBuilder
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import constant.PickerSource
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.databinding.DialogPermissionHelpBinding

class MainGalleryPickerProvider(val activity: MainActivity, val caseIndex: Int):() -> Any {
    override fun invoke(): Any {
           when(caseIndex){
               0->{
                   with(activity){
                       return createDialog(accessibilityDialogBinding.root)
                   }
               }
               1->{
                   return DialogPermissionHelpBinding.inflate(activity.layoutInflater)
               }
               else->{
                   with(activity){
                       bottomSheetDialog?.dismiss()
                       // A loading dialog that is already showing is closed and then shown again.
                       // ImagePickerResultHandler dismisses it when the result comes back.
                       if(loadingDialog.isShowing)loadingDialog.dismiss()
                       loadingDialog.show()
                       // pick an image from the gallery
                       val builder = ImagePickerBuilder(activity)
                       builder.source = PickerSource.GALLERY
                       builder.setMaxSize(1024)
                       // The built intent is launched with the activity's galleryLauncher.
                       galleryLauncher.launch(Intent(activity, ImagePickerActivity::class.java).putExtras(builder.toBundle()))
                   }
                   return Unit
               }
           }
    }
}
