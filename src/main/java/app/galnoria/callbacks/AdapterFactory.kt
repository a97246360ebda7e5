/*
 * Works as a no-argument provider whose kind, fixed at construction, picks the result of each
 * call: a fresh sticker or font adapter, or the screen height in pixels.
 */
package app.galnoria.callbacks

import android.content.res.Resources
import com.ralbero.galnoria.services.ServiceAccessibility
import app.adapter.FontListAdapter
import com.ralbero.galnoria.adapter.FloatingNumAdapter
import app.adapter.StickerSubAdapter

class AdapterFactory(val kind: Int) : () -> Any? {

 /**
  * Kinds 0 to 2 are fixed. Any other value, including negative ones, yields a FloatingNumAdapter.
  */
 override fun invoke(): Any? {
  when (kind) {
   0 -> {
    return StickerSubAdapter()
   }

   1 -> {
    return FontListAdapter()
   }

   2 -> {
    ServiceAccessibility.isRunning
    // Uses system-wide display metrics, so no activity context is needed for the height.
    return Resources.getSystem().displayMetrics.heightPixels
   }

   else -> {
    ServiceAccessibility.isRunning
    return FloatingNumAdapter()
   }
  }
 }
}
