/*
 * Holds the views of the sticker-pack screen, found by id once when the binding is built. A
 * missing id fails at construction, since each field is declared non-null. inflate builds the
 * layout with no parent, so the caller must attach root, for example as the content view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.R

/** The views of activity_sticker, the screen of one sticker pack. */
class StickerBinding(val root: ConstraintLayout) {
    val stickerList: RecyclerView = root.findViewById(R.id.stickerList)
    val stickerName: TextView = root.findViewById(R.id.stickerName)
    val addTextButton: View = root.findViewById(R.id.addTextButton)
    val stickerListDialogButton: View = root.findViewById(R.id.stickerListDialogButton)
    val moreOptionsButton: View = root.findViewById(R.id.moreOptionsButton)
    val closeButton: View = root.findViewById(R.id.closeButton)

    companion object {
        fun inflate(inflater: LayoutInflater) = StickerBinding(inflater.inflate(R.layout.activity_sticker, null, false) as ConstraintLayout)
    }
}
