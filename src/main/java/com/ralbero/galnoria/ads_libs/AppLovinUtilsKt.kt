/*
 * Detaches a view only from a FrameLayout parent; a null receiver is ignored.
 */
package com.ralbero.galnoria.ads_libs

import android.view.View
import android.widget.FrameLayout

fun View?.removeSelf() {
    if (this == null) return
    (parent as? FrameLayout)?.removeView(this)
}
