/*
 * Saves the crop-screen result in two steps. Action 0 only wraps the click in
 * AdMobUtil.buttonClickCount, with a lambda that runs a new listener built with action 1. Any
 * other action does the save. In crop mode it builds a BitmapCroppingWorkerJob from imgCropView's
 * state (crop points, rotation, flips, aspect ratio) and launches it as a coroutine. Otherwise it
 * puts the activity's bitmap in CroppedResultActivity's static resultBitmap and opens that screen
 * with the item id.
 */
package app.galnoria.callbacks

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.activities.CroppedResultActivity
import com.ralbero.galnoria.activities.CustomCropActivity
import com.ralbero.galnoria.customcropimage.BitmapCroppingWorkerJob
import com.ralbero.galnoria.customcropimage.CropImageCoroutine
import com.ralbero.galnoria.customcropimage.CustomCropImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class CropSaveClickListener(private val activity: CustomCropActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The new action-1 listener gets the same view and does the actual save.
                AdMobUtil.buttonClickCount(activity) { CropSaveClickListener(activity, 1).onClick(view) }

            }
            else -> {
                // The flag is set before either branch, even when no crop job is started.
                activity.isSaveClicked = true
                if (activity.isCropMode) {
                    activity.binding.imgCropView.apply {
                        val saveCompressFormat = Bitmap.CompressFormat.JPEG
                        val options = CustomCropImageView.CropResizeMode.RESIZE_INSIDE
                        // A crop can only start once a completion listener is set; without one,
                        // this throws and nothing is launched.
                        if (onCropImageCompleteListener == null) {
                            throw IllegalArgumentException("mOnCropImageCompleteListener is not set")
                        }
                        val currentBitmap = bitmap
                        // With no bitmap loaded, no worker starts and the progress indicator is
                        // left alone.
                        if (currentBitmap != null) {
                            imageView.clearAnimation()
                            // Cancel a crop that is still running before starting a new one
                            cropWorkerReference?.get()?.job?.cancel(null)
                            // options is always RESIZE_INSIDE here, so only sampleSize decides. If
                            // sampleSize is 1, the request is 0 x 0. If sampleSize is 2 and the
                            // bitmap is 1000 x 750, the request is 2000 x 1500.
                            val (reqWidth, reqHeight) =
                                if (sampleSize <= 1 && options != CustomCropImageView.CropResizeMode.SAMPLING) {
                                    Pair(0, 0)
                                } else {
                                    Pair(currentBitmap.width * sampleSize, currentBitmap.height * sampleSize)
                                }
                            // The overlay must exist or the !! throws; its fixAspectRatio and
                            // aspect ratio values go to the worker.
                            val overlay = cropOverlayView!!
                            // Output is JPEG at quality 90, with the view's flip flags and
                            // rotation copied at this moment.
                            val worker = BitmapCroppingWorkerJob(
                                context,
                                WeakReference(this),
                                imageUri,
                                currentBitmap,
                                cropPoints,
                                rotatedDegrees,
                                reqWidth,
                                reqHeight,
                                overlay.fixAspectRatio,
                                overlay.aspectRatioX,
                                overlay.aspectRatioY,
                                0,
                                0,
                                flipHorizontally,
                                flipVertically,
                                options,
                                null,
                                saveCompressFormat,
                                90
                            )
                            // The view keeps only a weak reference, which the cancel step above
                            // uses on the next save. The local worker variable keeps the object
                            // reachable, so get() is non-null here.
                            val newReference = WeakReference(worker)
                            cropWorkerReference = newReference
                            val cropWorker = newReference.get()!!
                            // The worker is its own coroutine scope; its job is stored so a later
                            // save can cancel it.
                            cropWorker.job = cropWorker.launch(Dispatchers.Default) {
                                CropImageCoroutine(cropWorker)
                            }
                            // Progress visibility is updated only after the job is assigned.
                            updateProgressVisibility()
                        }
                    }
                } else {
                    // An existing resultBitmap is kept; the activity's bitmap is used only when
                    // none is set.
                    if (CroppedResultActivity.resultBitmap == null) {
                        CroppedResultActivity.resultBitmap =
                            activity.bitmap
                    }
                    // The item id goes along under the "id" extra.
                    activity.startActivity(
                        Intent(
                            activity,
                            CroppedResultActivity::class.java
                        ).putExtra("id", activity.itemId)
                    )
                }

            }
        }
    }
}
