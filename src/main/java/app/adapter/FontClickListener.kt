/*
 * Handles a tap on a font row by marking its position selected, passing its typeface to
 * onFontSelected, then rebinding every row to move the highlight.
 */
package app.adapter

import android.graphics.Typeface
import android.view.View

class FontClickListener(
    val adapter: FontListAdapter,
    val position: Int,
    val typeface: Typeface?
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectedIndex = position
        adapter.onFontSelected?.invoke(typeface!!)
        adapter.notifyDataSetChanged()
    }
}
