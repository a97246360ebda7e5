/*
 * Carries every input of one crop, from source uri or bitmap through points, rotation, sizes and
 * flips to the output target and compression. It also acts as a main-thread coroutine scope under
 * its own SupervisorJob. The companion's execute switches to Main and hands the CropResult to
 * CropResultDelivery.
 */
package com.ralbero.galnoria.customcropimage

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.ralbero.galnoria.customcropimage.CustomCropImageView.CropResizeMode
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Holds the inputs of a bitmap crop and delivers its result to the crop view on the main thread.
 */
class BitmapCroppingWorkerJob(
    val context: Context,
    val cropImageViewRef: WeakReference<CustomCropImageView>,
    val uri: Uri?,
    val bitmap: Bitmap?,
    val cropPoints: FloatArray,
    val rotateDegrees: Int,
    val orgWidth: Int,
    val orgHeight: Int,
    val forceSquare: Boolean,
    val outputWidth: Int,
    val outputHeight: Int,
    val reqWidth: Int,
    val reqHeight: Int,
    val flipHorizontally: Boolean,
    val flipVertically: Boolean,
    val options: CropResizeMode,
    val outputUri: Uri?,
    val compressFormat: Bitmap.CompressFormat,
    val compressQuality: Int
) : CoroutineScope {
    /**
     * Cancelling this job cancels coroutines launched in this scope; as a SupervisorJob, a failing
     * child does not cancel its siblings.
     */
    var job: Job =
        SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        /**
         * Delivery's active check sees the coroutine that calls execute, because this is the
         * withContext scope and not the job field.
         */
        suspend fun execute(job: BitmapCroppingWorkerJob, result: CropResult) {
            withContext(Dispatchers.Main) {
                CropResultDelivery(this, job, result).deliver()
            }
        }
    }

    /**
     * The empty and error forms have no uri and a sample size of 1; the uri form carries the
     * output and the sample size used.
     */
    class CropResult {
        val uri: Uri?
        val error: Exception?
        val sampleSize: Int

        constructor() {
            uri = null
            error = null
            sampleSize = 1
        }

        constructor(uri: Uri?, sampleSize: Int) {
            this.uri = uri
            error = null
            this.sampleSize = sampleSize
        }

        constructor(error: Exception?) {
            uri = null
            this.error = error
            sampleSize = 1
        }
    }
}
