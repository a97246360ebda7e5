/*
 * Shows a row of text-style labels in which one is highlighted as selected. Item 0 starts selected
 * and is reported to clickStyle whenever it is bound. A tap moves the selection to the tapped
 * item, reports it, and rebinds every item so the highlight moves.
 */
package com.ralbero.galnoria.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemTestStyleBinding

class TextStyleAdapter : RecyclerView.Adapter<TextStyleAdapter.ViewHolder>() {
    private val list = ArrayList<String>()
    var clickStyle: ((String, Int) -> Unit)? = null
    /**
     * selectedPosition starts at -1, so no item matches it until a tap. firstPosition starts at 0,
     * so item 0 is highlighted until the first tap sets it to -1.
     */
    private var selectedPosition = -1
    private var firstPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemTestStyleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val text = list[position]
        holder.binding.run {
            val context = btnNormal.context
            btnNormal.text = text
            // While firstPosition is 0, every bind of item 0 invokes clickStyle again, not just
            // the first one.
            if (firstPosition == position) {
                btnNormal.setTextColor(ContextCompat.getColor(context, R.color.white))
                btnNormal.setBackgroundResource(R.drawable.ic_bg_app_color_round)
                clickStyle?.invoke(text, position)
            } else {
                if (selectedPosition == position) {
                    btnNormal.setTextColor(ContextCompat.getColor(context, R.color.white))
                    btnNormal.setBackgroundResource(R.drawable.ic_bg_app_color_round)
                } else {
                    btnNormal.setTextColor(ContextCompat.getColor(context, R.color.black))
                    btnNormal.setBackgroundResource(R.drawable.ic_strok_grey_whit)
                }
            }
            // Tapping item 3 sets firstPosition to -1 and selectedPosition to 3. The full refresh
            // then paints item 3 white on the app-coloured background and the others black on the
            // grey stroke.
            btnNormal.setOnClickListener {
                firstPosition = -1
                selectedPosition = holder.adapterPosition
                clickStyle?.invoke(text, position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadData(txtStyleList: ArrayList<String>) {
        list.clear()
        list.addAll(txtStyleList)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemTestStyleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
