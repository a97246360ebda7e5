/*
 * Shows the individual stickers of one pack in a RecyclerView. Each item loads its image through
 * Glide and reports taps through onStickerClickListener. loadData computes a DiffUtil result
 * between the current and the new list, so only changed items are refreshed.
 */
package com.ralbero.galnoria.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralbero.galnoria.databinding.ItemSubStickersBinding
import com.ralbero.galnoria.model.StickersSubModel
import diff.StickerDiffCallback

class SubStickersAdapter :
    RecyclerView.Adapter<SubStickersAdapter.ViewHolder>() {
    private val list: ArrayList<StickersSubModel> = ArrayList()
    var onStickerClickListener: ((StickersSubModel) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemSubStickersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stickersModel = list[position]
        holder.binding.run {
            Glide.with(imgStickers).load(stickersModel.stickerImage).into(imgStickers)
            root.setOnClickListener {
                onStickerClickListener?.invoke(stickersModel)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun loadData(newList: ArrayList<StickersSubModel>) {
        // The diff is calculated while list still holds the old items. The updates are dispatched
        // only after the contents are replaced, so item counts match when RecyclerView queries the
        // adapter.
        val diffUtils = DiffUtil.calculateDiff(StickerDiffCallback(list, newList))
        list.clear()
        list.addAll(newList)
        diffUtils.dispatchUpdatesTo(this)
    }

    class ViewHolder(val binding: ItemSubStickersBinding) :
        RecyclerView.ViewHolder(binding.root)
}
