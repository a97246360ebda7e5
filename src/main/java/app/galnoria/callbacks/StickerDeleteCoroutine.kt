package app.galnoria.callbacks

import app.galnoria.dialogs.DialogHolder
import com.ralbero.galnoria.activities.StickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes the current sticker pack with its stickers, then closes the dialogs on the main thread
suspend fun StickerDeleteCoroutine(activity: StickerActivity) {
    // Pack removal: both deletes use id 0 when there is no current sticker.
    activity.apply {
        database.apply {
            stickerDao().apply {
                // Stickers are removed before the list that holds them.
                deleteSubStickersByListId(sticker?.id ?: 0)
                deleteStickerList(sticker?.id ?: 0)
            }
        }
        // Dialog dismissal and back navigation must run on the main thread.
        withContext(Dispatchers.Main) {
            this@apply.editDialog.value.dismiss()
            DialogHolder.currentDialog?.dismiss()
            this@apply.onBackPressed()

        }
    }
}
