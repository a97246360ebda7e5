/*
 * Supplies crop-screen work for a CustomCropActivity according to kind: kind 0 inflates the
 * activity's view binding, and any other kind switches the activity into oval crop mode. That mode
 * hides the freehand layout and shows the crop view with the activity's bitmap. It then rebuilds
 * cropOptions with only the shape changed and applies each option to the crop view, so the stored
 * options and the view agree.
 */
package app.galnoria.callbacks

import android.view.View
import com.ralbero.galnoria.activities.CustomCropActivity
import com.ralbero.galnoria.customcropimage.CustomCropImageView
import com.ralbero.galnoria.customcropimage.SOptionsDomain
import com.ralbero.galnoria.databinding.ActivityCropBinding

class CropPermissionCallback(val activity: CustomCropActivity, val kind: Int) : () -> Any? {

 override fun invoke(): Any? {
  when (kind) {
   0 -> {
    return ActivityCropBinding.inflate(activity.layoutInflater)
   }

   else -> {
    val src = activity
    kotlin.run {
     src.isCropMode = true

     src.binding.llFreeHand.visibility = View.GONE
     src.binding.imgCropView.visibility = View.VISIBLE
     src.binding.imgCropView.setImageBitmap(src.bitmap)

     // switches to an oval crop while keeping the other options
     val cropShape = CustomCropImageView.CropShape.OVAL
     val options = src.cropOptions
     val scaleType = options.scaleType
     val guidelines = options.guidelines
     val aspectRatio = options.ratio
     val maxZoom = options.maxZoomLvl
     val centerMoveEnabled = options.centerMove
     val showCropOverlay = options.showCropOverlay
     val showProgressBar = options.showProgressBar
     val flippedHorizontally = options.flipHorizontal
     val flippedVertically = options.flipVertically

     // A new SOptionsDomain replaces the old one and carries every value read above except the
     // shape, so later readers of cropOptions see OVAL.
     src.cropOptions = SOptionsDomain(
      scaleType, cropShape, guidelines, aspectRatio, maxZoom, true, false,
      centerMoveEnabled, showCropOverlay, showProgressBar, flippedHorizontally, flippedVertically
     )

     val cropView = src.binding.imgCropView
     cropView.setScaleType(scaleType)
     cropView.setCropShape(cropShape)
     cropView.setGuidelines(guidelines)
     // A null ratio leaves the crop free-form; otherwise both parts go to the overlay, so a ratio
     // of (4, 3) sets X to 4 and Y to 3.
     if (aspectRatio == null) {
      cropView.setFixedAspectRatio(false)
     } else {
      cropView.setFixedAspectRatio(true)
      val ratioX = aspectRatio.first
      val ratioY = aspectRatio.second
      // The !! throws NullPointerException if the crop view has no overlay at this point.
      val overlay = cropView.cropOverlayView!!
      overlay.setAspectRatioX(ratioX)
      overlay.setAspectRatioY(ratioY)
      cropView.setFixedAspectRatio(true)
     }
     cropView.setMultiTouchEnabled(false)
     cropView.setCenterMoveEnabled(centerMoveEnabled)
     cropView.setShowCropOverlay(showCropOverlay)
     cropView.setShowProgressBar(showProgressBar)
     cropView.setAutoZoomEnabled(true)
     cropView.setMaxZoom(maxZoom)
     cropView.setFlippedHorizontally(flippedHorizontally)
     cropView.setFlippedVertically(flippedVertically)

     return Unit
    }
   }
  }
 }
}
