/*
 * A layout listener that copies the frame's width and height onto the video view after each layout
 * pass.
 */
package app.galnoria.callbacks

import android.view.ViewTreeObserver
import com.ralbero.galnoria.activities.VideoActivity

/**
 * Keeps the guide video the size of its frame each time the frame is laid out (the video view
 * keeps the video's proportions inside it).
 */
class ModelInsertTask(private val activity: VideoActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val frame = activity.binding.clVideo
        val params = activity.binding.videoView.layoutParams
        // The params are set only when a size differs, because assigning them requests a new
        // layout, which fires this listener again, so setting them every time would loop.
        if (params.width != frame.width || params.height != frame.height) {
            params.width = frame.width
            params.height = frame.height
            activity.binding.videoView.layoutParams = params
        }
    }
}
