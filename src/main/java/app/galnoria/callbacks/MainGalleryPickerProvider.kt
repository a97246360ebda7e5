package app.galnoria.callbacks

import app.binding.SettingsBinding2
import app.imagepicker.ImagePickerBuilder
import app.imagepicker.constant.ImageSource
import com.ralbero.galnoria.activities.MainActivity

/**
 * Cases 0 and 1 return a dialog and a binding. Any other index opens the gallery picker and
 * returns Unit.
 */
class MainGalleryPickerProvider(val activity: MainActivity, val caseIndex: Int):() -> Any {
    override fun invoke(): Any {
           when(caseIndex){
               0->{
                   with(activity){
                       return createDialog(accessibilityDialogBinding.root)
                   }
               }
               1->{
                   return SettingsBinding2.inflate(activity.layoutInflater)
               }
               else->{
                   with(activity){
                       bottomSheetDialog?.dismiss()
                       if(loadingDialog.isShowing)loadingDialog.dismiss()
                       loadingDialog.show()
                       // pick an image from the gallery
                       val builder = ImagePickerBuilder(activity)
                       builder.imageSource = ImageSource.GALLERY
                       builder.maxSize(1024)
                       // The built intent goes to MainCallbackDispatcher case 0, which launches it
                       // with the activity's galleryLauncher.
                       builder.createIntent(MainCallbackDispatcher(activity, 0))
                   }
                   return Unit
               }
           }
    }
}
