/*
 * Shows one row per NumberModel, each rendering the digits 0123456789 through convertWord in that
 * model's style, and reports the tapped model to whoever set applyStyleListener. loadData replaces
 * the whole list and redraws every row. selectedPos decides which row gets the stroked background.
 * The adapter itself never changes selectedPos, so a caller that moves the selection must set it
 * and then refresh the rows.
 */
package com.ralbero.galnoria.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemFloatingStyleBinding
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.utils.convertWord

class FloatingNumAdapter : RecyclerView.Adapter<FloatingNumAdapter.ViewHolder>() {
    /**
     * Filled only through loadData, which swaps its whole contents, but it is public, so outside
     * code can read it directly.
     */
    val list: ArrayList<NumberModel> = ArrayList()
    private var applyStyleListener: ((NumberModel) -> Unit)? = null
    /**
     * The row whose index matches gets bg_default_style_strok, and every other row gets
     * bg_default_style; the default 0 highlights the first row.
     */
    var selectedPos: Int = 0


    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * alter what is shown. Any row may differ afterwards, so a full refresh follows; an empty
     * input clears the view.
     */
    fun loadData(wordList: ArrayList<NumberModel>) {
        list.clear()
        list.addAll(wordList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemFloatingStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        with(holder.binding) {
            tvStyleDemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tvStyleDemo.text = convertWord("0123456789", false, null, model)
            // The background is picked again on every bind, so a new selectedPos shows only after
            // the old and new rows are rebound.
            if (selectedPos == position) {
                clMainLayout.setBackgroundResource(R.drawable.bg_default_style_strok)
            } else {
                clMainLayout.setBackgroundResource(R.drawable.bg_default_style)
            }
        }

    }

    override fun getItemCount() = list.size

    inner class ViewHolder(val binding: ItemFloatingStyleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder, so the model is looked up at click time from the holder's
            // current position rather than captured at bind.
            binding.clMainLayout.setOnClickListener {
                // The position is NO_POSITION while the holder is being removed or after a data
                // change that has not been laid out yet; indexing list with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val model = list[adapterPosition]
                applyStyleListener?.invoke(model)
            }
        }
    }

    fun getApplyStyleListener(): ((NumberModel) -> Unit)? {
        return applyStyleListener
    }

    fun setApplyStyleListener(applyStyleListener: ((NumberModel) -> Unit)?) {
        this.applyStyleListener = applyStyleListener
    }
}
