/*
 * A click listener that hands the sticker's deletion and the pack reload to a coroutine.
 */
package app.listeners

import android.view.View
import app.galnoria.callbacks.StickerSubListReloadCoroutine
import com.ralbero.galnoria.activities.StickerActivity
import com.ralbero.galnoria.model.StickersSubModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The confirm button of "delete this sticker?": deletes the sticker and reloads the pack. */
class StickerModelClickListener(val kind: Int, val activity: StickerActivity, val model: StickersSubModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The scope is a new one on the IO dispatcher and is not tied to the activity, so closing
        // the screen does not cancel the work.
        CoroutineScope(Dispatchers.IO).launch { StickerSubListReloadCoroutine(activity, model) }
    }
}
