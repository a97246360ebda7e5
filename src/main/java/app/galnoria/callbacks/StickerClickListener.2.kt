package app.galnoria.callbacks

import android.view.View
import app.actions.ActionRunner
import com.ralbero.galnoria.activities.StickerActivity

class StickerClickListener(val activity: StickerActivity, val kind: Int) : View.OnClickListener {

 override fun onClick(view: View?) {
  // Kind 0 acts as back navigation. Any other kind runs StickerAction kind 2 through ActionRunner.
  when (kind) {
   0 -> {
    val src = activity
    kotlin.run {
     StickerActivity.defaultIndex
     StickerActivity.defaultIndex
     src.onBackPressed()
    }
   }

   else -> {
    val src = activity

    StickerActivity.defaultIndex
    ActionRunner.perform(src, StickerAction(src, 2))
   }
  }
 }
}
