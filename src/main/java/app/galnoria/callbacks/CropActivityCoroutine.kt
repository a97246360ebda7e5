/*
 * A suspending loader for the crop screen: it decodes the image file on the caller's dispatcher,
 * then on the main thread stores the bitmap, wraps it in the free-hand preview, adds that preview
 * filling its holder and shows the holder.
 */
package app.galnoria.callbacks

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import com.ralbero.galnoria.activities.CustomCropActivity
import com.ralbero.galnoria.customcropimage.freehandcrop.FreeHandCropUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the picked image (the file path of the "uri" extra) and shows it in the crop screen's preview
suspend fun CropActivityCoroutine(activity: CustomCropActivity) {
    // A missing or unreadable file ends the load here, before any view is touched, and the preview
    // stays empty.
    val bitmap = BitmapFactory.decodeFile(activity.intent.getStringExtra("uri")) ?: return
    withContext(Dispatchers.Main) {
        activity.bitmap = bitmap
        activity.previewAdapter = FreeHandCropUI(activity, bitmap)
        activity.binding.llFreeHand.addView(activity.previewAdapter, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        activity.binding.llFreeHand.visibility = View.VISIBLE
    }
}
