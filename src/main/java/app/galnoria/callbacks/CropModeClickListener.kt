/*
 * Handles the crop screen's mode buttons. Action 0 turns on crop mode: it sets isCropMode, hides
 * the free-hand layout and shows imgCropView with the current bitmap before calling
 * setupCropImage. Any other action passes AdMobUtil.buttonClickCount a lambda that runs the
 * vertical flip in CropInvokeAction(activity, 0).
 */
package app.galnoria.callbacks

import android.view.View
import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.activities.CustomCropActivity

class CropModeClickListener(val activity: CustomCropActivity,val action:Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 ->
                activity.apply {
                    // CropSaveClickListener reads this flag to choose between cropping the view
                    // and passing the whole bitmap on.
                    isCropMode = true
                    binding.apply {
                        llFreeHand.visibility = View.GONE
                        imgCropView.apply {
                            visibility = View.VISIBLE
                            setImageBitmap(activity.bitmap)
                        }
                    }
                    setupCropImage()
                }
            else -> AdMobUtil.buttonClickCount(activity) { CropInvokeAction(activity,0)() }
        }
    }
}
