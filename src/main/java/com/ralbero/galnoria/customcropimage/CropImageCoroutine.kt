/*
 * Performs one crop job and always ends by handing a result to BitmapCroppingWorkerJob.execute:
 * the output uri on success, or the caught exception. Any failure along the way becomes that error
 * result. Examples are a job with neither a bitmap nor a uri, an empty crop area, or an output
 * stream that cannot be opened.
 */
package com.ralbero.galnoria.customcropimage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Crops the job's bitmap (or the image of its uri) to the bounds of its crop points, mirrors the
 * part as the job's flips say, writes it to the job's output uri (a file of the cache when none is
 * given) and delivers the result, or the error, to the crop view.
 */
suspend fun CropImageCoroutine(job: BitmapCroppingWorkerJob) {
    val result = try {
        val source = job.bitmap ?: job.context.contentResolver.openInputStream(job.uri!!).use { BitmapFactory.decodeStream(it) }
        // cropPoints holds four corners as x,y pairs. Only their bounding box is used, so corner
        // order and mirroring do not matter.
        val xs = floatArrayOf(job.cropPoints[0], job.cropPoints[2], job.cropPoints[4], job.cropPoints[6])
        val ys = floatArrayOf(job.cropPoints[1], job.cropPoints[3], job.cropPoints[5], job.cropPoints[7])
        // The box is clamped to the source, so points outside the image are cut off.
        val left = max(0, xs.min().toInt())
        val top = max(0, ys.min().toInt())
        val right = min(source.width, xs.max().toInt())
        val bottom = min(source.height, ys.max().toInt())
        val matrix = Matrix().apply {
            // Rotation is applied first and the mirror second, both to the cut part.
            postRotate(job.rotateDegrees.toFloat())
            postScale(if (job.flipHorizontally) -1f else 1f, if (job.flipVertically) -1f else 1f)
        }
        var cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top, matrix, true)
        if (job.options == CustomCropImageView.CropResizeMode.RESIZE_INSIDE && job.reqWidth > 0 && job.reqHeight > 0 &&
            (cropped.width > job.reqWidth || cropped.height > job.reqHeight)) {
            // For example, a 2000x1000 crop with 800x800 requested scales by min(0.4, 0.8) = 0.4
            // to 800x400, keeping the aspect ratio.
            val scale = min(job.reqWidth.toFloat() / cropped.width, job.reqHeight.toFloat() / cropped.height)
            cropped = Bitmap.createScaledBitmap(cropped, (cropped.width * scale).toInt(), (cropped.height * scale).toInt(), true)
        }
        // Without an output uri, a new temp file is made in the cache; every format but PNG gets a
        // .jpg name.
        val uri = job.outputUri ?: Uri.fromFile(File.createTempFile("cropped", if (job.compressFormat == Bitmap.CompressFormat.PNG) ".png" else ".jpg", job.context.cacheDir))
        (if (uri.scheme == "file") File(uri.path!!).outputStream() else job.context.contentResolver.openOutputStream(uri)!!).use { cropped.compress(job.compressFormat, job.compressQuality, it) }
        BitmapCroppingWorkerJob.CropResult(uri, 1)
    } catch (e: Exception) {
        BitmapCroppingWorkerJob.CropResult(e)
    }
    BitmapCroppingWorkerJob.execute(job, result)
}
