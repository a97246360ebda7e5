/*
 * Wraps the inflated root only; no child views are looked up. The layout is inflated with no
 * parent, so the caller must attach it, for example as a dialog's content.
 */
package databinding

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralbero.galnoria.R

/** The views of dialog_sticker_wait, the wait shown on the pack screen while the image picker opens. */
class StickerOptionsBinding(val root: ConstraintLayout) {
    companion object {
        fun inflate(inflater: LayoutInflater) = StickerOptionsBinding(inflater.inflate(R.layout.dialog_sticker_wait, null, false) as ConstraintLayout)
    }
}
