/*
 * Looks up the dialog's views once, when the binding is built. A missing id, or a layout root that
 * is not a ConstraintLayout, fails at that point. inflate gives a detached view that the caller
 * sets as the dialog's content.
 */
package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralbero.galnoria.R

/** The views of dialog_sticker_confirm: a question, its two answers and an ad slot. */
class StyleDialogBinding(val root: ConstraintLayout) {
    val titleText: TextView = root.findViewById(R.id.titleText)
    val positiveButton: TextView = root.findViewById(R.id.positiveButton)
    val negativeButton: TextView = root.findViewById(R.id.negativeButton)
    val frameLayout: FrameLayout = root.findViewById(R.id.frameLayout)

    companion object {
        fun inflate(inflater: LayoutInflater) = StyleDialogBinding(inflater.inflate(R.layout.dialog_sticker_confirm, null, false) as ConstraintLayout)
    }
}
