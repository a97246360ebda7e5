/*
 * Handles one crop-screen click, chosen by the action number given at construction. Action 0 runs
 * CropActivityCoroutine on the IO dispatcher. Action 1 hands AdMobUtil.buttonClickCount a lambda
 * that invokes CropPermissionCallback(activity, 1). Action 2 mirrors the image horizontally in
 * both the crop view and the activity's bitmap, and any other number goes to
 * CustomCropActivity.handleExtraAction.
 */
package app.galnoria.callbacks

import android.view.View
import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.activities.CustomCropActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropClickListener(private val activity: CustomCropActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (activity.binding.llFreeHand.visibility != View.VISIBLE) {
                    activity.binding.llFreeHand.visibility = View.INVISIBLE
                }
                // The coroutine runs in a new scope on the IO dispatcher, so onClick returns
                // without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    CropActivityCoroutine(activity)
                }

            }

            1 -> {
                AdMobUtil.buttonClickCount(activity) { CropPermissionCallback(activity, 1)() }
            }

            2 -> {
                // Mirror the image horizontally, both in the crop view and in the stored bitmap
                activity.binding.imgCropView.apply {
                    flipHorizontally = !flipHorizontally
                    updateImageMatrix(true, width, false, height)
                }

                // activity.bitmap must be non-null here or the !! throws; the flipped copy
                // replaces it and is passed to the preview adapter.
                val bitmap = CustomCropActivity.flipBitmap(activity.bitmap!!, true, false)
                activity.bitmap = bitmap
                activity.previewAdapter?.resetView(bitmap!!)

            }

            else -> {
                CustomCropActivity.handleExtraAction(activity)
            }
        }
    }
}
