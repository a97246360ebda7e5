/*
 * Lists fonts stored as asset paths, drawing each row's demo text in its own typeface and
 * highlighting the row at selectedIndex. Taps go through FontClickListener, which updates
 * selectedIndex, reports the typeface and rebinds the list.
 */
package app.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemFontStyleBinding

class FontListAdapter : RecyclerView.Adapter<FontListAdapter.FontHolder>() {

    val fontPaths = arrayListOf<String>()

    /**
     * Starts at 0, so the first font is highlighted before any tap.
     */
    var selectedIndex = 0
    var onFontSelected: ((Typeface) -> Unit)? = null

    override fun getItemCount(): Int {
        return fontPaths.size
    }

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        val font = fontPaths[position]
        val context = holder.binding.root.context

        // A new typeface is loaded from the assets on every bind and is also handed to the click
        // listener.
        val typeFace = Typeface.createFromAsset(context.assets, font)
        val textView = holder.binding.txtFontDemo
        textView.typeface = typeFace
        if (selectedIndex == position) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.blue500))
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_primary_dark))
        }
        // The listener is built with this bind's position and typeface.
        holder.binding.root.setOnClickListener(FontClickListener(this, position, typeFace))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder {
        return FontHolder(ItemFontStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class FontHolder(val binding: ItemFontStyleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
