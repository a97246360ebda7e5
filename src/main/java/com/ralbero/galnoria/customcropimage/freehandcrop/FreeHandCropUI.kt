/*
 * Shows a bitmap centred in a custom View and lets the user trace a freehand outline over it with
 * a dashed stroke. Each touch event adds a view-coordinate point to points while drawing is
 * enabled, and onDraw turns the list into a path of quadratic curves. The outline is closed when a
 * new point comes back near the first one or when the finger lifts after more than 12 points.
 * Closing disables drawing and passes the displayed bitmap to onCropListeners. resetView swaps the
 * bitmap and re-enables drawing for a new outline.
 */
package com.ralbero.galnoria.customcropimage.freehandcrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener

class FreeHandCropUI : View, OnTouchListener {
    private var mContext: Context
    private var mFirstPoint: Point? = null
    private var mLastPoint: Point? = null
    private var paint: Paint
    /**
     * Outline in view coordinates, not bitmap coordinates; the bitmap is offset by half the
     * leftover width and height in onDraw.
     */
    lateinit var points: MutableList<Point>
        private set
    /**
     * Set once the first point of an outline is recorded; mFirstPoint is non-null from then on,
     * which the !! uses in onTouch rely on.
     */
    private var bFirstPoint: Boolean
    /**
     * While true, touches add points; closing the outline sets it false so later touches are
     * ignored until resetView.
     */
    private var flgPathDraw: Boolean = true
    /**
     * Receives the whole displayed bitmap when the outline closes; the selected shape is read from
     * points.
     */
    var onCropListeners: ((Bitmap) -> Unit)? = null

    private var bitmap: Bitmap? = null

    constructor(c: Context, bitmap: Bitmap?) : super(c) {
        mContext = c
        this.bitmap = null
        // Scales to the view's current width and height, so the result depends on whether the view
        // has been measured yet.
        this.bitmap = bitmap?.let { resizeBitmap(it, width, height) }
        isFocusable = true
        isFocusableInTouchMode = true
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.pathEffect = DashPathEffect(floatArrayOf(10F, 20F), 0F)
        paint.strokeWidth = 8F
        paint.color = Color.WHITE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        setOnTouchListener(this)
        points = ArrayList()
        bFirstPoint = false
    }

    /**
     * This resize the bitmap according to the width and height of the imageView.
     *
     * @param bitmap Bitmap to resize
     * @return the resized bitmap it failed return the original
     */
    private fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // Portrait example: a 100x200 bitmap in a 400x600 view gives ratio 2.0, calcwidth 800 and
        // suggestedSize 300. Since 300 is not above 400, the result is 300x600, fitting the
        // height.
        return try {
            if (bitmap.getHeight() == bitmap.getWidth()) {
                Bitmap.createScaledBitmap(bitmap, width, width, false)
            } else if (bitmap.getHeight() > bitmap.getWidth()) {
                val ratio =
                    bitmap.getHeight().toDouble() / bitmap.getWidth().toDouble()
                val calcwidth = (width * ratio).toInt()
                val suggestedSize = (height / ratio).toInt()
                if (suggestedSize > width) {
                    Bitmap.createScaledBitmap(bitmap, width, calcwidth, false)
                } else {
                    Bitmap.createScaledBitmap(bitmap, suggestedSize, height, false)
                }
            } else {
                // Landscape always fits the width: a 200x100 bitmap in a 400-wide view gives ratio
                // 0.5 and a 400x200 result.
                val ratio =
                    bitmap.getHeight().toDouble() / bitmap.getWidth().toDouble()
                val calcHeight = (width * ratio).toInt()
                Bitmap.createScaledBitmap(bitmap, width, calcHeight, false)
            }
        } catch (e: Exception) {
            bitmap
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        isFocusable = true
        isFocusableInTouchMode = true
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5f
        paint.color = Color.RED
        points = ArrayList()
        bFirstPoint = false
        setOnTouchListener(this)
    }

    /**
     * Resets the view with the given bitmap and clears the drawn path,
     * so that a new freehand selection can be made.
     * @param mBitmap A bitmap, that will be the new canvas for the user.
     */
    fun resetView(mBitmap: Bitmap) {
        // Uses the view's current size, so this should run after layout.
        bitmap = resizeBitmap(mBitmap, width, height)
        points.clear()
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.pathEffect = DashPathEffect(floatArrayOf(10F, 20F), 0F)
        paint.strokeWidth = 8F
        paint.color = Color.WHITE
        // Replaces the list object, so any list read earlier from points is no longer updated.
        points = ArrayList()
        bFirstPoint = false
        flgPathDraw = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
            bitmap?.let {
                canvas.drawBitmap(it,
                    (width - it.width) / 2f,
                    (height - it.height) / 2f,
                    Paint()) }

        // path for creating freehand path
        val snippingPath = Path()
        var isFirstPoint = true
        var i = 0
        // Walks points two at a time. With five points it does moveTo p0, then quadTo with p2 as
        // control and p3 as end, then lineTo p4. This makes p4 mLastPoint.
        while (i < points.size) {
            val point = points[i]
            if (isFirstPoint) {
                snippingPath.moveTo(
                    point.x.toFloat(),
                    point.y.toFloat()
                ) //as path starts from this point, move cursor to this point
                isFirstPoint = !isFirstPoint
            } else if (i < points.size - 1) {
                val point1 = points[i + 1]
                snippingPath.quadTo(
                    point.x.toFloat(),
                    point.y.toFloat(),
                    point1.x.toFloat(),
                    point1.y.toFloat()
                )
            } else {
                mLastPoint = points[i]
                snippingPath.lineTo(
                    point.x.toFloat(),
                    point.y.toFloat()
                ) //as path ends here, draw straight line to the last point
            }
            i = i + 2
        }

        canvas.drawPath(snippingPath, paint)
    }

    /**
     * Every action (down, move and up) adds one point while drawing is enabled.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val new_point = Point()
        new_point.x = event.x.toInt()
        new_point.y = event.y.toInt()
        if (flgPathDraw) {
            if (bFirstPoint) {
                // Closes the outline by appending the first point again, which stops drawing and
                // notifies the listener.
                if (comparePoint(mFirstPoint!!, new_point)) {
                    points.add(mFirstPoint!!)
                    flgPathDraw = false
                    bitmap?.let { onCropListeners?.invoke(it) }

                } else {
                    points.add(new_point)
                }
            } else {
                points.add(new_point)
            }
            if (!bFirstPoint) {
                mFirstPoint = new_point
                bFirstPoint = true
            }
        }
        invalidate()
        Log.e("Hi  ==>", "Size: " + new_point.x + " " + new_point.y)

        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d("Action up*****~~>>>>", "called")
            mLastPoint = new_point
            // Closes the outline on finger lift only when the last point is not already near the
            // start. A point near the start would have closed it above.
            if (flgPathDraw && points.size > 12) {
                if (!comparePoint(mFirstPoint!!, mLastPoint!!)) {
                    flgPathDraw = false
                    points.add(mFirstPoint!!)
                    bitmap?.let { onCropListeners?.invoke(it) }
                }
            }
        }
        // Returning true keeps the view receiving the move and up events of the gesture.
        return true //the event has been consumed
    }

    // true when p1 lies within 3px of p2 and enough points have been drawn
    private fun comparePoint(p1: Point, p2: Point): Boolean {
        // The comparisons are strict, so for p2.x = 100, p1.x must be 98 to 102. The point count
        // check means no closure happens before 10 points.
        return p2.x - 3 < p1.x && p1.x < p2.x + 3 && p2.y - 3 < p1.y && p1.y < p2.y + 3 && points.size >= 10
    }

    fun fillInPartOfPath() {
        // close the path by appending a copy of the first point
        val new_point = Point()
        // Requires at least one point; points[0] throws on an empty list.
        new_point.x = points[0].x
        new_point.y = points[0].y
        points.add(new_point)

        invalidate()
    }
}
