/*
 * Extension that adds drag handling to a view by creating a DraggableTouchListener, which attaches
 * itself in its constructor.
 */
@file:JvmName("DraggableTouchListenerKt")

package com.ralbero.galnoria.services

import android.graphics.Point
import android.view.View

fun View.registerDraggableTouchListener(
    initialPosition: () -> Point,
    positionListener: (x: Int, y: Int) -> Unit,
    dragStop: () -> Unit
) {
    DraggableTouchListener(this.context, this, initialPosition, positionListener, dragStop)
}
