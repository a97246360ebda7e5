package com.ralbero.galnoria.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Image view that the user drags around inside its parent; a touch that barely moves is treated as
 * a click instead.
 */
class MovableFAB : AppCompatImageView, View.OnTouchListener {

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        init()
    }

    private var dX: Float = 0f
    private var dY: Float = 0f

    private fun init() {
        setOnTouchListener(this)
    }

    private var downRawX: Float = 0f
    private var downRawY: Float = 0f

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The cast throws ClassCastException unless the parent gives this view margin layout
        // params.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // Offset from finger to view origin, kept so the view does not jump under the
                // finger. Example: x 100, rawX 150 gives dX -50; finger at 200 moves x to 150.
                dX = view.x - downRawX
                dY = view.y - downRawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width;
                val viewHeight = view.height;

                val viewParent = view.parent as View
                val parentWidth = viewParent.width;
                val parentHeight = viewParent.height;

                // X is clamped to leftMargin..(parentWidth - width - rightMargin); min runs last,
                // so if the parent is too narrow the right bound wins.
                var newX = motionEvent.rawX + dX;
                newX = max(layoutParams.leftMargin.toFloat(), newX) // Don't allow the FAB past the left hand side of the parent
                newX = min(
                    (parentWidth - viewWidth - layoutParams.rightMargin).toFloat(),
                    newX
                ) // Don't allow the FAB past the right hand side of the parent


                var newY = motionEvent.rawY + dY;
                newY = max(layoutParams.topMargin.toFloat(), newY) // Don't allow the FAB past the top of the parent
                newY = min(
                    (parentHeight - viewHeight - layoutParams.bottomMargin).toFloat(),
                    newY
                ) // Don't allow the FAB past the bottom of the parent

                // Zero duration places the view at once on each move event.
                view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()

                return true
            }

            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX;
                val upRawY = motionEvent.rawY;

                val upDX = upRawX - downRawX;
                val upDY = upRawY - downRawY;

                // Compares down and up raw positions only, so dragging away and back within 10 px
                // still counts as a click.
                return if (abs(upDX) < CLICK_DRAG_TOLERANCE && abs(upDY) < CLICK_DRAG_TOLERANCE) { // A click
                    performClick()
                } else { // A drag
                    true
                }
            }

            else -> {}
        }
        // Other actions, such as cancel, go to the default touch handling.
        return super.onTouchEvent(motionEvent)
    }

    companion object {
        private const val CLICK_DRAG_TOLERANCE =
            10f // Often, there will be a slight, unintentional, drag when the user taps the FAB, so we need to account for this.
    }

}
