/*
 * Shows a list of color ints as swatches and marks one of them as selected. A tap stores the
 * tapped position and rebinds every row, so the old mark disappears and the new row shows its
 * mark. Binding the selected row passes its color to onColorSelect. The selection starts at
 * position 0, so the callback fires as soon as row 0 is first bound.
 */
package com.ralbero.galnoria.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.databinding.ItemColorsBinding

class ColorsAdapter : RecyclerView.Adapter<ColorsAdapter.ViewHolder>() {
    var onColorSelect: ((color: Int) -> Unit)? = null
    var colorList: ArrayList<Int> = arrayListOf()
    /**
     * Kept across loadData calls; only a tap changes it.
     */
    private var selectedPosition = 0

    class ViewHolder(val binding: ItemColorsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemColorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adapter = this@ColorsAdapter
        val colorsModel = colorList[holder.adapterPosition]
        holder.binding.apply {
            view.setColorFilter(colorsModel)
            if (selectedPosition == holder.adapterPosition) {
                imgSelected.visibility = View.VISIBLE
                // Runs on every bind of the selected row, so rebinding after loadData or a scroll
                // back reports the same color again.
                onColorSelect?.invoke(colorsModel)
            } else {
                imgSelected.visibility = View.GONE
            }

            root.setOnClickListener {
                selectedPosition = holder.adapterPosition
                // A full refresh is needed here because the previously selected row must also be
                // rebound to hide its mark.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    fun loadData(colorsList: ArrayList<Int>) {
        colorList.clear()
        colorList.addAll(colorsList)
        notifyDataSetChanged()
    }

}
