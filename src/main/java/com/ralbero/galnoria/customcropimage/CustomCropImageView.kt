/*
 * Shows a bitmap in an ImageView through a matrix that fits, centres and mirrors it. It keeps a
 * CropOverlayView placed over the image's on-screen rectangle, and the overlay holds the crop
 * window in view pixels. cropPoints maps the window's corners back through the inverse matrix into
 * bitmap pixels; cropRect clamps them and the crop job reads them. Changing the image, size, scale
 * type, ratio mode or flips recomputes the matrix and recentres the window, so the matrix is
 * current whenever points are read.
 */
package com.ralbero.galnoria.customcropimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The crop screen's view: the image fitted into the view (flipped as asked) under a crop window,
 * rectangle or oval, that is moved by dragging inside it and resized by dragging a corner. The crop
 * itself runs in a BitmapCroppingWorkerJob over the points of the window in the bitmap.
 */
class CustomCropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class CropShape { RECTANGLE, OVAL }
    enum class Guidelines { OFF, ON_TOUCH, ON }
    enum class ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }
    enum class CropResizeMode { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CustomCropImageView, result: CropResult)
    }

    /** The outcome of a crop: the file of the cropped image (uriContent) or the error. */
    class CropResult(
        val originalUri: Uri?, val uriContent: Uri?, val error: Exception?, val cropPoints: FloatArray,
        val cropRect: Rect?, val wholeImageRect: Rect?, val rotation: Int, val sampleSize: Int
    )

    /**
     * The MATRIX scale type lets imageMatrix alone decide where the bitmap is drawn.
     */
    val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }
    var cropOverlayView: CropOverlayView? = CropOverlayView(context)
    private val progressBar = ProgressBar(context).apply { visibility = View.GONE }

    var bitmap: Bitmap? = null
        private set
    var imageUri: Uri? = null
    var sampleSize = 1
    var rotatedDegrees = 0
    var flipHorizontally = false
    var flipVertically = false
    var onCropImageCompleteListener: OnCropImageCompleteListener? = null
    var onSetImageUriCompleteListener: (() -> Unit)? = null
    var cropWorkerReference: WeakReference<BitmapCroppingWorkerJob>? = null

    private var scaleTypeOption = ScaleType.FIT_CENTER
    private var showProgressBar = true
    private var multiTouchEnabled = false
    private var autoZoomEnabled = true
    private var maxZoom = 4
    private val imageMatrix = Matrix()

    init {
        // Children draw in the order they are added: image, then overlay, then the spinner on top.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(cropOverlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** A new image starts unflipped and unrotated, with the crop window over all of it. */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        flipHorizontally = false
        flipVertically = false
        rotatedDegrees = 0
        imageView.setImageBitmap(bitmap)
        // With a null bitmap the matrix update returns early, so the cleared window stays null and
        // the overlay draws nothing and takes no touches.
        cropOverlayView?.window = null
        updateImageMatrix(true, width, false, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Refits on every size change and recentres the window, since the window is kept in view
        // pixels.
        updateImageMatrix(true, w, false, h)
    }

    /** Fits the image into width x height and mirrors it as the flip flags say. */
    fun updateImageMatrix(center: Boolean, width: Int, animate: Boolean, height: Int) {
        val image = bitmap ?: return
        // Before layout the size is zero, so the fit waits for onSizeChanged.
        if (width == 0 || height == 0) return
        val scale = when (scaleTypeOption) {
            ScaleType.CENTER -> 1f
            // CENTER_CROP fills the view and may overflow it, while CENTER_INSIDE never enlarges.
            ScaleType.CENTER_CROP -> max(width.toFloat() / image.width, height.toFloat() / image.height)
            ScaleType.CENTER_INSIDE -> min(1f, min(width.toFloat() / image.width, height.toFloat() / image.height))
            ScaleType.FIT_CENTER -> min(width.toFloat() / image.width, height.toFloat() / image.height)
        }
        // Scaling about the bitmap's centre and then moving that centre to the view's centre
        // centres the image; a negative scale mirrors it in place. For example, a 1000x500 bitmap
        // in a 500x500 view under FIT_CENTER gets scale 0.5 and lands at (0,125)-(500,375).
        imageMatrix.setScale(if (flipHorizontally) -scale else scale, if (flipVertically) -scale else scale, image.width / 2f, image.height / 2f)
        imageMatrix.postTranslate((width - image.width) / 2f, (height - image.height) / 2f)
        imageView.imageMatrix = imageMatrix
        val bounds = RectF(0f, 0f, image.width.toFloat(), image.height.toFloat())
        // mapRect gives the on-screen rectangle, sorted even when mirrored, and that rectangle
        // bounds the crop window.
        imageMatrix.mapRect(bounds)
        cropOverlayView?.setBounds(bounds, center || cropOverlayView?.window == null)
    }

    /** The corners of the crop window in the bitmap's pixels: left-top, right-top, right-bottom, left-bottom. */
    val cropPoints: FloatArray
        get() {
            // With no window yet, the result is eight zeros.
            val window = cropOverlayView?.window ?: return FloatArray(8)
            val points = floatArrayOf(window.left, window.top, window.right, window.top, window.right, window.bottom, window.left, window.bottom)
            val inverse = Matrix()
            // Inverting the matrix takes view pixels to bitmap pixels, so in the example above the
            // window (0,125)-(500,375) maps to (0,0)-(1000,500). When the image is mirrored the
            // corners swap sides, so readers take min and max rather than trusting the order.
            imageMatrix.invert(inverse)
            inverse.mapPoints(points)
            return points
        }

    val cropRect: Rect?
        get() {
            val image = bitmap ?: return null
            val points = cropPoints
            val xs = listOf(points[0], points[2], points[4], points[6])
            val ys = listOf(points[1], points[3], points[5], points[7])
            // Clamped to the bitmap, so a window reaching past the image edge still yields a
            // rectangle inside it.
            return Rect(max(0f, xs.min()).toInt(), max(0f, ys.min()).toInt(), min(image.width.toFloat(), xs.max()).toInt(), min(image.height.toFloat(), ys.max()).toInt())
        }

    /**
     * Scales the bitmap's size up by sampleSize: a 1000x500 bitmap with sampleSize 2 gives
     * 0,0-2000,1000.
     */
    val wholeImageRect: Rect?
        get() = bitmap?.let { Rect(0, 0, it.width * sampleSize, it.height * sampleSize) }

    fun clearRotationState() {
        rotatedDegrees = 0
    }

    fun setScaleType(scaleType: ScaleType) {
        scaleTypeOption = scaleType
        updateImageMatrix(true, width, false, height)
    }

    fun setCropShape(cropShape: CropShape) {
        cropOverlayView?.cropShape = cropShape
        cropOverlayView?.invalidate()
    }

    fun setGuidelines(guidelines: Guidelines) {
        cropOverlayView?.guidelines = guidelines
        cropOverlayView?.invalidate()
    }

    fun setFixedAspectRatio(fixAspectRatio: Boolean) {
        // The fit reruns so the window takes the ratio at once.
        cropOverlayView?.fixAspectRatio = fixAspectRatio
        updateImageMatrix(true, width, false, height)
    }

    fun setMultiTouchEnabled(enabled: Boolean) { multiTouchEnabled = enabled }
    fun setCenterMoveEnabled(enabled: Boolean) { cropOverlayView?.centerMoveEnabled = enabled }
    fun setShowCropOverlay(show: Boolean) { cropOverlayView?.visibility = if (show) View.VISIBLE else View.INVISIBLE }
    fun setShowProgressBar(show: Boolean) { showProgressBar = show; updateProgressVisibility() }
    fun setAutoZoomEnabled(enabled: Boolean) { autoZoomEnabled = enabled }
    fun setMaxZoom(zoom: Int) { maxZoom = zoom }

    fun setFlippedHorizontally(flipped: Boolean) {
        // Flipping resets the window over the whole image.
        flipHorizontally = flipped
        updateImageMatrix(true, width, false, height)
    }

    fun setFlippedVertically(flipped: Boolean) {
        flipVertically = flipped
        updateImageMatrix(true, width, false, height)
    }

    /** The spinner shows while a crop runs. */
    fun updateProgressVisibility() {
        val job = cropWorkerReference?.get()?.job
        // Reads the worker through a weak reference, so a worker that has been collected simply
        // hides the spinner.
        progressBar.visibility = if (showProgressBar && job?.isActive == true) View.VISIBLE else View.GONE
        // The completion handler may run off the main thread, so it posts the hide to the view.
        job?.invokeOnCompletion { post { progressBar.visibility = View.GONE } }
    }

    /** The crop window over the image, with the image outside it dimmed. */
    class CropOverlayView(context: Context) : View(context) {
        /**
         * Null until setBounds places it; while it is null nothing is drawn and touches are
         * refused.
         */
        var window: RectF? = null
        var cropShape = CropShape.RECTANGLE
        var guidelines = Guidelines.ON_TOUCH
        var fixAspectRatio = false
        var centerMoveEnabled = true
        private var ratioX = 1
        private var ratioY = 1
        private var bounds = RectF()
        /**
         * Which handle a drag holds: 0 to 3 are the corners from left-top clockwise, 4 is the
         * whole window and -1 is none.
         */
        private var touchCorner = -1
        private var lastX = 0f
        private var lastY = 0f
        private val dim = Paint().apply { color = Color.argb(119, 0, 0, 0) }
        private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 4f }

        val aspectRatioX get() = ratioX
        val aspectRatioY get() = ratioY

        /**
         * A new ratio term reshapes the window at once over the current bounds.
         */
        fun setAspectRatioX(x: Int) { ratioX = x; setBounds(bounds, true) }
        fun setAspectRatioY(y: Int) { ratioY = y; setBounds(bounds, true) }

        /** The image's place in the view; a reset puts the window over all of it (or the largest centred window of the fixed ratio). */
        fun setBounds(image: RectF, reset: Boolean) {
            bounds = RectF(image)
            if (reset || window == null) {
                var w = bounds.width()
                var h = bounds.height()
                if (fixAspectRatio) {
                    // For example, bounds of 500x250 with ratio 1:1 give w/h 2 > 1, so the width
                    // drops to 250 and the window is a centred 250x250 square.
                    if (w / h > ratioX.toFloat() / ratioY) w = h * ratioX / ratioY else h = w * ratioY / ratioX
                }
                window = RectF(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2)
            }
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            val rect = window ?: return
            val outside = Path().apply {
                addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
                // Drawn with the opposite winding, the window cuts a hole in the dim layer under
                // the default non-zero fill rule.
                if (cropShape == CropShape.OVAL) addOval(rect, Path.Direction.CCW) else addRect(rect, Path.Direction.CCW)
            }
            canvas.drawPath(outside, dim)
            if (cropShape == CropShape.OVAL) canvas.drawOval(rect, border) else canvas.drawRect(rect, border)
            // ON_TOUCH draws the lines at the thirds only while a drag is in progress.
            if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touchCorner != -1)) {
                for (i in 1..2) {
                    canvas.drawLine(rect.left + rect.width() * i / 3, rect.top, rect.left + rect.width() * i / 3, rect.bottom, border)
                    canvas.drawLine(rect.left, rect.top + rect.height() * i / 3, rect.right, rect.top + rect.height() * i / 3, border)
                }
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val rect = window ?: return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Corners catch touches within 48 dp on each axis. When two corners are in
                    // reach, the first in left-top, right-top, right-bottom, left-bottom order
                    // wins.
                    val reach = 48 * resources.displayMetrics.density
                    val corners = listOf(rect.left to rect.top, rect.right to rect.top, rect.right to rect.bottom, rect.left to rect.bottom)
                    touchCorner = corners.indexOfFirst { abs(it.first - event.x) < reach && abs(it.second - event.y) < reach }
                    // A touch inside the window but off the corners moves the window, if moving is
                    // enabled.
                    if (touchCorner == -1 && rect.contains(event.x, event.y) && centerMoveEnabled) touchCorner = 4
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    // Each move works from the last position, so the deltas add up along the drag.
                    val dx = event.x - lastX
                    val dy = event.y - lastY
                    lastX = event.x
                    lastY = event.y
                    val next = RectF(rect)
                    when (touchCorner) {
                        // With a fixed ratio the vertical change follows dx, so the ratio holds:
                        // at 2:1, a corner dragged 20 px moves its horizontal edge 10 px.
                        0 -> { next.left += dx; next.top += if (fixAspectRatio) dx * ratioY / ratioX else dy }
                        // For the right-top corner the top moves opposite to dx, so widening to
                        // the right also raises the top; without a ratio the top simply follows
                        // dy.
                        1 -> { next.right += dx; next.top -= if (fixAspectRatio) dx * ratioY / ratioX else -dy }
                        2 -> { next.right += dx; next.bottom += if (fixAspectRatio) dx * ratioY / ratioX else dy }
                        3 -> { next.left += dx; next.bottom -= if (fixAspectRatio) dx * ratioY / ratioX else -dy }
                        // The offset is clamped so the window stops at the image edge: with the
                        // left edge 10 px in and dx of -30, the window moves by -10.
                        4 -> next.offset(min(max(dx, bounds.left - rect.left), bounds.right - rect.right), min(max(dy, bounds.top - rect.top), bounds.bottom - rect.bottom))
                    }
                    // A step that would leave a side at 40 px or less, or push the window off the
                    // image, is dropped and the window stays as it was.
                    if (next.width() > 40 && next.height() > 40 && bounds.contains(next)) window = next
                }
                // Lifting the finger ends the drag and hides ON_TOUCH guidelines.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchCorner = -1
            }
            invalidate()
            // A down that catches neither a corner nor the window is refused, so the rest of that
            // gesture goes elsewhere; any other event is consumed.
            return touchCorner != -1 || event.actionMasked != MotionEvent.ACTION_DOWN
        }
    }
}
