/*
 * Shows category strings as tappable labels with one selected row. The selected row and an
 * optional highlighted row get white text on category_select, and every other row gets grey text
 * on bg_roundcorner. A tap reports the label and index through onSelected, moves selectedPosition
 * and rebinds the old and new rows so their styling swaps.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemTextBinding
import com.ralbero.galnoria.R

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class CategoryViewHolder(val binding: ItemTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter never modifies this list, so callers that change it must call a notify method
     * themselves.
     */
    val items: ArrayList<String> = arrayListOf()
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    var selectedPosition: Int = 0
    /**
     * -1 matches no position, so nothing is highlighted until set; a highlighted row looks
     * selected but binding it never fires onSelected.
     */
    var highlightPosition: Int = -1
    var onSelected: ((String,Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CategoryViewHolder
        val data = items[position]
        val binding = viewHolder.binding
        val context = binding.label.context
        binding.label.text = data

        if (selectedPosition == position) {
            binding.label.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            binding.label.setBackgroundResource(R.drawable.category_select)
            // This fires on every bind of the selected row, not only on taps, including the first
            // bind of row 0.
            onSelected?.invoke(data,position)

        } else {
            if (highlightPosition == position) {
                binding.label.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                binding.label.setBackgroundResource(R.drawable.category_select)
            } else {
                binding.label.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grey
                    )
                )
                binding.label.setBackgroundResource(R.drawable.bg_roundcorner)
            }
        }

        binding.label.setOnClickListener {
            onSelected?.invoke(data,position)
            // notifyItemChanged only schedules a rebind, so both rows redraw after
            // selectedPosition changes. With row 0 selected and row 3 tapped, row 0 turns grey,
            // row 3 turns white, and row 3's rebind calls onSelected a second time.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_text, parent, false)
        val binding = ItemTextBinding.bind(view)
        return CategoryViewHolder(binding)
    }

}
