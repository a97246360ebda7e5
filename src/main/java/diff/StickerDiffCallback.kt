/*
 * Gives DiffUtil what it needs to match an old and a new sticker list. Rows pair up when their id
 * is equal. A paired row counts as unchanged only when equals holds for the two objects, so an
 * edited sticker is reported as a change rather than as a move.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import com.ralbero.galnoria.model.StickersSubModel

/** Compares two lists of a pack's stickers: the same row id is the same sticker. */
class StickerDiffCallback(private val oldList: List<StickersSubModel>, private val newList: List<StickersSubModel>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].id == newList[newItemPosition].id
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]
}
