package app.galnoria.callbacks

import com.ralbero.galnoria.activities.StickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the new sticker pack name, updates the current model and shows the name on the main thread
suspend fun StickerNameUpdateCoroutine(
    activity: StickerActivity,
    name: String,
    updatedTime: Long,
    id: Int
) {
    activity.apply {
        appDatabase.apply {
            editStickerName(
                id = id,
                updated = updatedTime,
                name = name
            )
            // The in-memory model is updated after the row so the label below shows the saved
            // name; nothing changes when sticker is null.
            sticker?.id=id
            sticker?.stickerName=name
            sticker?.apply { created = created }
            sticker?.updated=updatedTime
        }

        withContext(Dispatchers.Main) {
            // Shows an empty label when there is no current sticker.
            binding.stickerName.text = sticker?.stickerName ?: ""
        }
    }
}
