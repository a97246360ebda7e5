/*
 * Compares two art-style lists so that RecyclerView can update only the rows that changed.
 */
package com.ralbero.galnoria.recyclerutils

import androidx.recyclerview.widget.DiffUtil

import com.ralbero.galnoria.model.ArtStyleModel

class ArtDiffUtils(
    private val oldList: ArrayList<ArtStyleModel>,
    private val newList: List<ArtStyleModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the entered text alone, so two items with equal enteredText are matched as
        // the same row.
        return oldList[oldItemPosition].enteredText == newList[newItemPosition].enteredText
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        // Uses ArtStyleModel's equals, so a matched row is rebound only when equals reports a
        // difference.
        return oldList[oldPosition] == newList[newPosition]
    }

    override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
        // Returns the default null, so changed rows are rebound in full.
        return super.getChangePayload(oldPosition, newPosition)
    }


}
