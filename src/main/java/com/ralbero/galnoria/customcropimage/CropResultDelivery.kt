/*
 * Reports a finished crop to the crop view only if the view still exists and the given scope is
 * active. It clears the view's set-image listener and rotation state. Then, when a crop-complete
 * listener is set, it builds a CustomCropImageView.CropResult from the view's current uri, points,
 * rects and rotation plus the task's output uri, error and sample size.
 */
package com.ralbero.galnoria.customcropimage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class CropResultDelivery(
    private val cor: CoroutineScope,
    private val task: BitmapCroppingWorkerJob,
    private val result: BitmapCroppingWorkerJob.CropResult
) {
    fun deliver() {
        // The reference is weak, so once the view has been collected nothing is reported.
        val cropImageView = task.cropImageViewRef.get()
        if (cor.isActive) {
            if (cropImageView != null) {
                var completeCalled = false

                completeCalled = true
                cropImageView.onSetImageUriCompleteListener = null
                cropImageView.clearRotationState()

                cropImageView.onCropImageCompleteListener?.let {
                    val currentUri = cropImageView.imageUri
                    val cropPoints = cropImageView.cropPoints
                    val cropRect = cropImageView.cropRect
                    val originalRect = cropImageView.wholeImageRect
                    val rotation = cropImageView.rotatedDegrees

                    it.onCropImageComplete(
                        cropImageView, CustomCropImageView.CropResult(
                            currentUri, result.uri, result.error, cropPoints,
                            cropRect, originalRect, rotation, result.sampleSize
                        )
                    )
                }
            }
        }
    }
}
