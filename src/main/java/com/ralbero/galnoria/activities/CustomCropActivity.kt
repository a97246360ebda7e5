/*
 * A crop screen that holds the working image in bitmap, a free-hand preview of that image, and a
 * crop view configured from cropOptions. onCreate wires each button to a listener built with this
 * activity and a number, configures the crop view, and only then loads the image. A finished crop
 * is decoded from its file and masked to an oval when that shape is set. It is then stored in
 * CroppedResultActivity.resultBitmap, and that screen is started with the pack id; onCropFinished
 * lets it close this screen after saving. flipBitmap and handleExtraAction build new bitmaps
 * through Matrix transforms.
 */
package com.ralbero.galnoria.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import app.galnoria.callbacks.CropClickListener
import app.galnoria.callbacks.CropInvokeAction
import app.galnoria.callbacks.CropModeClickListener
import app.galnoria.callbacks.CropPermissionCallback
import app.galnoria.callbacks.CropSaveClickListener
import com.ralbero.galnoria.base.BaseActivity
import com.ralbero.galnoria.customcropimage.CustomCropImageView
import com.ralbero.galnoria.customcropimage.SOptionsDomain
import com.ralbero.galnoria.customcropimage.freehandcrop.FreeHandCropUI
import com.ralbero.galnoria.databinding.ActivityCropBinding

/**
 * Crops the picked image (the file path of the "uri" extra) for the sticker pack of the "id" extra
 * (0: a new pack): a preview of the image, a crop mode (rectangle or oval window), flips, and save,
 * which opens CroppedResultActivity with the image or the part cropped.
 */
class CustomCropActivity : BaseActivity() {

    override val className = "CustomCropActivity"

    /**
     * Built on first use by CropPermissionCallback case 0 and then cast, so that call must return
     * an ActivityCropBinding or the cast throws.
     */
    val binding by lazy { CropPermissionCallback(this, 0)() as ActivityCropBinding }
    /**
     * The current image: set by CropActivityCoroutine, replaced on each rotation, and null until
     * it is loaded.
     */
    var bitmap: Bitmap? = null
    var previewAdapter: FreeHandCropUI? = null
    /**
     * When true, rotations reach the crop view as well, not only the preview.
     */
    var isCropMode = false
    var isSaveClicked = false
    var itemId = 0
    /**
     * Starts as a fit-center rectangle with guidelines shown on touch. After a change,
     * setupCropImage must run again before the crop view uses the new options.
     */
    var cropOptions = SOptionsDomain(
        CustomCropImageView.ScaleType.FIT_CENTER, CustomCropImageView.CropShape.RECTANGLE, CustomCropImageView.Guidelines.ON_TOUCH,
        null, 4, true, false, true, true, true, false, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        itemId = intent.getIntExtra("id", 0)
        // The field is static and each crop screen overwrites it, so after a save the result
        // screen closes the latest crop screen.
        CroppedResultActivity.onCropFinished = { finish() }
        binding.imgClose.setOnClickListener { CropInvokeAction(this, 1)() }
        binding.imgCrop.setOnClickListener(CropModeClickListener(this, 0))
        binding.imgCircle.setOnClickListener(CropClickListener(this, 1))
        binding.imgFlipHori.setOnClickListener(CropClickListener(this, 2))
        binding.imgFlipVer.setOnClickListener(CropModeClickListener(this, 1))
        binding.imgRotate.setOnClickListener(CropClickListener(this, 3))
        binding.imgSave.setOnClickListener(CropSaveClickListener(this, 0))
        setupCropImage()
        // Loads the picked image into the preview.
        CropClickListener(this, 0).onClick(null)
    }

    /** Gives the crop view the current options and sends its crops to CroppedResultActivity. */
    fun setupCropImage() {
        binding.imgCropView.apply {
            setScaleType(cropOptions.scaleType)
            setCropShape(cropOptions.cropShape)
            setGuidelines(cropOptions.guidelines)
            setFixedAspectRatio(cropOptions.ratio != null)
            // Applied only when a ratio is set: a pair of 16 and 9 sets X to 16 and Y to 9. With
            // no overlay view this step is skipped.
            cropOptions.ratio?.let { cropOverlayView?.setAspectRatioX(it.first); cropOverlayView?.setAspectRatioY(it.second) }
            setMultiTouchEnabled(cropOptions.multiTouch)
            setCenterMoveEnabled(cropOptions.centerMove)
            setShowCropOverlay(cropOptions.showCropOverlay)
            setShowProgressBar(cropOptions.showProgressBar)
            setAutoZoomEnabled(cropOptions.autoZoom)
            setMaxZoom(cropOptions.maxZoomLvl)
            onCropImageCompleteListener = CustomCropImageView.OnCropImageCompleteListener { view, result ->
                val cropped = result.uriContent?.path?.let { BitmapFactory.decodeFile(it) } ?: return@OnCropImageCompleteListener
                // resultBitmap is set before startActivity because the result screen reads it in
                // onCreate. A crop with no file, or one that cannot be decoded, returns before
                // this point and opens nothing.
                CroppedResultActivity.resultBitmap = if (cropOptions.cropShape == CustomCropImageView.CropShape.OVAL) toOval(cropped) else cropped
                startActivity(Intent(this@CustomCropActivity, CroppedResultActivity::class.java).putExtra("id", itemId))
            }
        }
    }

    companion object {
        fun flipBitmap(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap? {
            // A scale of -1 mirrors along that axis: a horizontal flip alone gives (-1, 1), a
            // left-right mirror, and both flips give (-1, -1), the same as a half turn.
            val matrix = Matrix().apply { postScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /** Turns the image a quarter to the right. */
        fun handleExtraAction(activity: CustomCropActivity) {
            val source = activity.bitmap ?: return
            // A quarter turn swaps the sides, so a 400×300 image becomes 300×400.
            val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(90f) }, true)
            activity.bitmap = rotated
            activity.previewAdapter?.resetView(rotated)
            // The crop view gets the new image only in crop mode; otherwise only the preview is
            // reset.
            if (activity.isCropMode) activity.binding.imgCropView.setImageBitmap(rotated)
        }

        /** The part of the image inside the oval of its bounds; the rest is transparent. */
        private fun toOval(bitmap: Bitmap): Bitmap {
            // ARGB_8888 keeps an alpha channel, so the pixels outside the oval can stay
            // transparent.
            val oval = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(oval)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // The oval fills the bounds, so a 200×100 image gives an ellipse 200 wide and 100
            // tall; the anti-alias flag softens its edge.
            canvas.drawOval(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), paint)
            // SRC_IN keeps the image only where the oval was drawn and leaves every other pixel
            // transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            return oval
        }
    }
}
