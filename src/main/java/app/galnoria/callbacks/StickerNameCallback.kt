/*
 * Passes a sticker's new name, id and index, with the activity, to StickerNameUpdateCoroutine in a
 * coroutine on Dispatchers.IO, so the caller returns at once.
 */
package app.galnoria.callbacks

import com.ralbero.galnoria.activities.StickerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickerNameCallback(val activity: StickerActivity) : (String, Long, Int) -> Unit {

 override fun invoke(name: String, stickerId: Long, index: Int) {
  CoroutineScope(Dispatchers.IO).launch {
   StickerNameUpdateCoroutine(activity, name, stickerId, index)
  }
 }
}
