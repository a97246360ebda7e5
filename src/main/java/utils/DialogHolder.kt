/*
 * A single global slot that only bind can set; each bind replaces the view held before.
 */
package utils

import android.view.View

/**
 * Holds the view of the dialog that a screen shows, bound when the screen is built.
 */
object DialogHolder {
    var view: View? = null
        private set

    fun bind(view: View) {
        this.view = view
    }
}
