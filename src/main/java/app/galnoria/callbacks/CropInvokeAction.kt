/*
 * A no-argument function object for the crop screen. Action 0 mirrors the image vertically in both
 * the crop view and the stored bitmap, and any other action finishes the activity.
 * CropModeClickListener invokes it with 0 through AdMobUtil.buttonClickCount.
 */
package app.galnoria.callbacks

import com.ralbero.galnoria.activities.CustomCropActivity

class CropInvokeAction(val activity: CustomCropActivity,val action:Int)  :()->Unit{
    override fun invoke() {
        when(action){
            0 ->{
                // Mirror the image vertically, both in the crop view and in the stored bitmap
                activity.binding.imgCropView.apply {
                    flipVertically = !flipVertically
                    updateImageMatrix(true, width, false, height)
                }
                val bitmap = CustomCropActivity.flipBitmap(activity.bitmap!!, false, true)
                activity.bitmap = bitmap
                activity.previewAdapter?.resetView(bitmap!!)
            }
            else -> activity.finish()
        }
    }
}
