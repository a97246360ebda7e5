package app.galnoria.callbacks

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.ralbero.galnoria.activities.CustomCropActivity
import com.ralbero.galnoria.customcropimage.CustomCropImageView
import com.ralbero.galnoria.customcropimage.SOptionsDomain
import com.zipoapps.ads.PhShimmerBannerAdView
import app.binding.CustomCropBinding
import app.views.ViewFinder

class CropPermissionCallback(val activity: CustomCropActivity, val kind: Int) : () -> Any? {

 /**
  * Kind 0 builds the binding. Any other value switches the activity into oval cropping.
  */
 override fun invoke(): Any? {
  when (kind) {
   0 -> {
    val src = activity
    kotlin.run {
     val inflater = src.layoutInflater
     val reflectionBinding = CustomCropActivity.initMarker
     val rootView = inflater.inflate(0x7f0d001e, null, false)

     var i = 0x7f0a00c0
     val adViewTop = ViewFinder.findChild(0x7f0a00c0, rootView) as PhShimmerBannerAdView?
     if (adViewTop != null) {
      i = 0x7f0a00e1
      // adsSupport is not cast, so any View type satisfies the lookup.
      val adsSupport = ViewFinder.findChild(0x7f0a00e1, rootView)
      if (adsSupport != null) {
       i = 0x7f0a0115
       val cancelCrop = ViewFinder.findChild(0x7f0a0115, rootView) as ConstraintLayout?
       if (cancelCrop != null) {
        i = 0x7f0a0195
        val doneCrop = ViewFinder.findChild(0x7f0a0195, rootView) as ConstraintLayout?
        if (doneCrop != null) {
         i = 0x7f0a021a
         val fitCrop = ViewFinder.findChild(0x7f0a021a, rootView) as ShapeableImageView?
         if (fitCrop != null) {
          i = 0x7f0a021b
          val flipHCrop = ViewFinder.findChild(0x7f0a021b, rootView) as ShapeableImageView?
          if (flipHCrop != null) {
           i = 0x7f0a021d
           val flipVCrop = ViewFinder.findChild(0x7f0a021d, rootView) as ShapeableImageView?
           if (flipVCrop != null) {
            i = 0x7f0a021e
            val loadingProgress = ViewFinder.findChild(0x7f0a021e, rootView) as CustomCropImageView?
            if (loadingProgress != null) {
             i = 0x7f0a0222
             val r1LCrop = ViewFinder.findChild(0x7f0a0222, rootView) as ShapeableImageView?
             if (r1LCrop != null) {
              i = 0x7f0a0223
              val r1RCrop = ViewFinder.findChild(0x7f0a0223, rootView) as ShapeableImageView?
              if (r1RCrop != null) {
               i = 0x7f0a0232
               val r3CCrop = ViewFinder.findChild(0x7f0a0232, rootView) as ShapeableImageView?
               if (r3CCrop != null) {
                i = 0x7f0a0233
                val r3LCrop = ViewFinder.findChild(0x7f0a0233, rootView) as ShapeableImageView?
                if (r3LCrop != null) {
                 i = 0x7f0a023c
                 val r3RCrop = ViewFinder.findChild(0x7f0a023c, rootView) as ShapeableImageView?
                 if (r3RCrop != null) {
                  i = 0x7f0a02a4
                  val resultBottom = ViewFinder.findChild(0x7f0a02a4, rootView) as LinearLayout?
                  if (resultBottom != null) {
                   // adViewTop and doneCrop must be present but are not stored in the binding.
                   return CustomCropBinding(
                      rootView as ConstraintLayout,
                      adsSupport,
                      cancelCrop,
                      fitCrop,
                      flipHCrop,
                      flipVCrop,
                      loadingProgress,
                      r1LCrop,
                      r1RCrop,
                      r3CCrop,
                      r3LCrop,
                      r3RCrop,
                      resultBottom
                     )
                  }
                 }
                }
               }
              }
             }
            }
           }
          }
         }
        }
       }
      }
     }
     throw NullPointerException(
        "Missing required view with ID: " + rootView.resources.getResourceName(i)
     )
    }
   }

   else -> {
    val src = activity
    kotlin.run {
     // The flag is set before the preview is hidden and the crop view is shown.
     src.isCropActive = true

     src.binding.previewView.visibility = View.GONE
     src.binding.cropImageView.visibility = View.VISIBLE
     src.binding.cropImageView.setImageBitmap(src.sourceBitmap)

     // switches to an oval crop while keeping the other options
     val cropShape = CustomCropImageView.CropShape.OVAL
     val options = src.cropOptions
     val scaleType = options.scaleType
     val guidelines = options.guidelines
     val aspectRatio = options.aspectRatio
     val maxZoom = options.maxZoom
     val centerMoveEnabled = options.centerMoveEnabled
     val showCropOverlay = options.showCropOverlay
     val showProgressBar = options.showProgressBar
     val flippedHorizontally = options.flippedHorizontally
     val flippedVertically = options.flippedVertically

     // The arguments are positional. Shape comes from above, the sixth and seventh are fixed at
     // true and false, and every other field is copied from the previous options.
     src.cropOptions = SOptionsDomain(
      scaleType, cropShape, guidelines, aspectRatio, maxZoom, true, false,
      centerMoveEnabled, showCropOverlay, showProgressBar, flippedHorizontally, flippedVertically
     )

     val cropView = src.binding.cropImageView
     cropView.setScaleType(scaleType)
     cropView.setCropShape(cropShape)
     cropView.setGuidelines(guidelines)
     // A null aspectRatio means free-form cropping. A pair locks the crop to that ratio, for
     // example 1 to 1 for a square.
     if (aspectRatio == null) {
      cropView.setFixedAspectRatio(false)
     } else {
      cropView.setFixedAspectRatio(true)
      val ratioX = aspectRatio.first
      val ratioY = aspectRatio.second
      // The overlay must exist whenever a ratio is set, or !! throws a NullPointerException.
      val overlay = cropView.cropOverlayView!!
      overlay.setAspectRatioX(ratioX)
      overlay.setAspectRatioY(ratioY)
      cropView.setFixedAspectRatio(true)
     }
     // Multi-touch is always off and auto-zoom always on here, whatever the stored options say.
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
