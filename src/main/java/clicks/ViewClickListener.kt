/*
 * A row click listener that passes the holder's current adapter position to the adapter's click
 * handler, if one is set.
 */
package clicks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.keyboard.StyleListAdapter

/**
 * A tap on a row of the unlock list goes to the adapter's click handler with the row's position.
 */
class ViewClickListener(private val holder: StyleListAdapter.StyleViewHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // NO_POSITION means the holder has no valid position, for example while its row is being
        // removed, so the tap is dropped.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        holder.adapter.clickHandler?.invoke(holder.adapterPosition)
    }
}
