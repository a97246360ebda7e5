/*
 * Turns touches on a view into a click, a long click or a drag. ACTION_DOWN records the raw
 * pointer start and the caller's current position, and arms a one-shot timer for the platform
 * long-press timeout. ACTION_MOVE cancels that timer once the finger passes the touch slop, then
 * reports the start position plus the pointer offset to positionListener on each move. ACTION_UP
 * calls dragStop after a drag, or performClick when neither a drag nor a long click happened. The
 * moving and longClickPerformed flags are shared between the touch handler and the timer thread.
 */
package com.ralbero.galnoria.services

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.util.Timer
import java.util.TimerTask
import kotlin.math.hypot

/**
 * Constructing the listener attaches it to the view, so callers need not keep a reference to the
 * instance.
 */
class DraggableTouchListener(
    context: Context,
    val view: View,
    private val initialPosition: () -> Point,
    private val positionListener: (x: Int, y: Int) -> Unit,
    private val dragStop: () -> Unit
) : View.OnTouchListener {

    /**
     * Minimum pointer travel, in pixels for this display, before a touch counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val longClickInterval = ViewConfiguration.getLongPressTimeout()

    private var moving = false
    private var longClickPerformed = false

    init {
        view.setOnTouchListener(this)
    }

    private var timer: Timer? = null

    /**
     * Arms at most one timer, so a call while one is pending does nothing. The task runs on the
     * Timer's own thread, so performLongClick is posted to the view's UI thread.
     */
    private fun scheduleLongClickTimer() {
        if (timer == null) {
            timer = Timer()
            timer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        // if longClickInterval passed (didn't move) perform longClick.
                        if (!moving && !longClickPerformed) {
                            view.post { view.performLongClick() }
                            longClickPerformed = true
                        }
                        // Cancelling from inside the task ends the Timer thread and clears the
                        // field, so the next ACTION_DOWN can arm a fresh timer.
                        cancelLongClickTimer()
                    }
                }, longClickInterval.toLong()
            )
        }
    }

    private fun cancelLongClickTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pointerStartX = event.rawX.toInt()
                pointerStartY = event.rawY.toInt()
                val p = initialPosition.invoke()
                initialX = p.x
                initialY = p.y
                moving = false
                longClickPerformed = false
                scheduleLongClickTimer()
            }

            MotionEvent.ACTION_MOVE -> {
                // Once a long click has fired, moves are ignored until the next ACTION_DOWN.
                if (!longClickPerformed) {
                    val moveX = event.rawX - pointerStartX
                    val moveY = event.rawY - pointerStartY
                    val dist = hypot(moveX.toDouble(), moveY.toDouble()).toFloat()
                    // If move larger than touchslop emit motion if not already done so
                    if (moving || dist > touchSlop) {
                        // in case first dist > touchslop
                        cancelLongClickTimer()
                        // Example: with a start position of (100, 200) and a pointer offset of
                        // (15.7, -4.2), this reports (115, 196), because the offsets are truncated
                        // toward zero.
                        positionListener.invoke(initialX + moveX.toInt(), initialY + moveY.toInt())
                        moving = true
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (moving) dragStop.invoke()
                cancelLongClickTimer()
                // most views need performClick to be called in obdown obup(here) to do their operations.
                if (!moving && !longClickPerformed) view.performClick()
            }
        }
        // Always consumes the event, so the view's own touch handling never runs and clicks reach
        // it only through the calls above.
        return true
    }

    private var initialX = 0
    private var initialY = 0
    private var pointerStartX = 0
    private var pointerStartY = 0
}
