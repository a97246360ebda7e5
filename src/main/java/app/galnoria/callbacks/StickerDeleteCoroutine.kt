package app.galnoria.callbacks

import app.galnoria.utils.DialogHolder
import com.ralbero.galnoria.activities.StickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes the current sticker pack with its stickers, then closes the dialogs on the main thread
suspend fun StickerDeleteCoroutine(activity: StickerActivity) {
    // Pack removal: both deletes use id 0 when there is no current sticker.
    activity.apply {
        appDatabase.apply {
            // Stickers are removed before the list that holds them.
            getDeleteAllStickerWithInPack(sticker?.id ?: 0)
            getDeleteSticker(sticker?.id ?: 0)
        }
        // Dialog dismissal and back navigation must run on the main thread.
        withContext(Dispatchers.Main) {
            this@apply.deleteDialog.dismiss()
            DialogHolder.currentDialog?.dismiss()
            this@apply.onBackPressed()

        }
    }
}
