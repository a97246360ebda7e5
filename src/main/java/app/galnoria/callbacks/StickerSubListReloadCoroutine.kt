/*
 * Runs as a suspend function: the database deletes and reload happen on the caller's dispatcher,
 * and only the UI steps switch to Main. stickerItems is rebuilt from the database, then diffed
 * against the adapter's list so the RecyclerView updates only the changed rows.
 */
package app.galnoria.callbacks

import androidx.recyclerview.widget.DiffUtil
import diff.StickerDiffCallback
import com.ralbero.galnoria.activities.StickerActivity
import com.ralbero.galnoria.model.StickersSubModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes one sticker, reloads the pack's stickers and removes the pack once it is empty
suspend fun StickerSubListReloadCoroutine(activity: StickerActivity, value: StickersSubModel) {
    activity.apply {
        appDatabase.apply {
            getDeleteStickerImage(value.id)
        }
        // The list is cleared and refilled from the database, so it matches what is stored after
        // the delete.
        stickerItems.clear()
        stickerItems.apply {
            addAll(appDatabase.getAllSubStickers(sticker?.id ?: 0))
        }
        // The pack is deleted only when its query returns no stickers.
        if (stickerItems.isEmpty()) {
            appDatabase.apply { getDeleteSticker(sticker?.id ?: 0) }
        }
        withContext(Dispatchers.Main) {
            // The activity is sent back on an empty list, but the diff below still runs and
            // empties the adapter.
            if (stickerItems.isEmpty()) {
                this@apply.onBackPressed()
            }
            val subAdapter = adapter
            val items = subAdapter.items
            // The diff must be computed before the adapter's items are replaced, because it
            // compares the old list with the new one.
            val diffResult = DiffUtil.calculateDiff(StickerDiffCallback(items, stickerItems))
            items.clear()
            items.addAll(stickerItems)
            // The updates are dispatched only after items holds the new list, so the adapter's
            // data and the notified changes agree.
            diffResult.dispatchUpdatesTo(subAdapter)
            styleAlertDialog.dismiss()
        }
    }
}
