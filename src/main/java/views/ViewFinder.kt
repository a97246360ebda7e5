/*
 * Delegates to View.findViewById, which also checks the root's own id and returns null when
 * nothing matches.
 */
package views

import android.view.View

/**
 * Finds a view by id in an inflated layout, its root included.
 */
object ViewFinder {
    @JvmStatic
    fun findView(id: Int, root: View): View? = root.findViewById(id)
}
