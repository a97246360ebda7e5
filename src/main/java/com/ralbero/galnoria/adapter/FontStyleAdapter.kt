/*
 * Lists font files from the app's assets, with each row drawn in its own typeface. The row at
 * selectedFont is coloured app_color and all other rows are white. A tap records that row as
 * selected, passes its typeface to onFontStyleListener and redraws every row so the highlight
 * moves.
 */
package com.ralbero.galnoria.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemFontStyleBinding

class FontStyleAdapter : RecyclerView.Adapter<FontStyleAdapter.ViewHolder>() {
    /**
     * Each entry is a path relative to the assets folder, given as is to Typeface.createFromAsset.
     */
    var list = ArrayList<String>()
    private var onFontStyleListener: ((Typeface) -> Unit)? = null
    /**
     * Starts at 0, so the first font is highlighted before any tap, and loadData does not reset
     * it.
     */
    private var selectedFont = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemFontStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fontPath = list[position]
        with(holder.binding) {
            // The typeface is loaded from assets again on every bind, and the same instance is
            // handed to the listener on tap.
            val typeface = Typeface.createFromAsset(holder.binding.root.context.assets, fontPath)
            txtFontDemo.typeface = typeface
            if (selectedFont == position) {
                txtFontDemo.setTextColor(ContextCompat.getColor(root.context, R.color.app_color))
            } else {
                txtFontDemo.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            }
            // The click handler captures the position from this bind, so it relies on the full
            // refresh below rebinding rows whenever data changes.
            root.setOnClickListener {
                selectedFont = position
                onFontStyleListener?.invoke(typeface)
                // A full refresh is used because both the previously highlighted row and the new
                // one must change colour.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = list.size
    class ViewHolder(val binding: ItemFontStyleBinding) : RecyclerView.ViewHolder(binding.root)

    fun loadData(list: ArrayList<String>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun getOnFontStyleListener(): ((Typeface) -> Unit)? {
        return onFontStyleListener
    }

    fun setOnFontStyleListener(onFontStyleListener: ((Typeface) -> Unit)?) {
        this.onFontStyleListener = onFontStyleListener
    }
}
