/*
 * Finds every view of the text-sticker screen by id once, at construction, so callers reach them
 * as typed fields. A missing id fails there rather than at first use, because each field is
 * declared non-null. inflate builds the layout with no parent, so the caller must set root as the
 * content view before the user sees any of these views.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textview.MaterialTextView
import com.ralbero.galnoria.R

/** The views of text_sticker, the text-sticker screen: the text, its tabs, colours, fonts and sliders. */
class TextStickerBinding(val root: ConstraintLayout) {
    val closeButton: View = root.findViewById(R.id.closeButton)
    val saveButton: View = root.findViewById(R.id.saveButton)
    val stickerEditText: EditText = root.findViewById(R.id.stickerEditText)
    val colorsList: RecyclerView = root.findViewById(R.id.colorsList)
    val fontsPane: RecyclerView = root.findViewById(R.id.fontsPane)
    /**
     * RangeSlider, so its values are read as a list even with a single thumb.
     */
    val alphaSlider: RangeSlider = root.findViewById(R.id.alphaSlider)
    val textSizeSlider: RangeSlider = root.findViewById(R.id.textSizeSlider)
    val addTextButton: View = root.findViewById(R.id.addTextButton)
    val styleButton: View = root.findViewById(R.id.styleButton)
    val colorButton: View = root.findViewById(R.id.colorButton)
    val fontButton: View = root.findViewById(R.id.fontButton)
    val changeButton: View = root.findViewById(R.id.changeButton)
    val addTextIcon: ShapeableImageView = root.findViewById(R.id.addTextIcon)
    val styleIcon: ShapeableImageView = root.findViewById(R.id.styleIcon)
    val fontIcon: ShapeableImageView = root.findViewById(R.id.fontIcon)
    val changeIcon: ShapeableImageView = root.findViewById(R.id.changeIcon)
    val addTextLabel: MaterialTextView = root.findViewById(R.id.addTextLabel)
    val styleLabel: MaterialTextView = root.findViewById(R.id.styleLabel)
    val fontLabel: MaterialTextView = root.findViewById(R.id.fontLabel)
    val changeLabel: MaterialTextView = root.findViewById(R.id.changeLabel)

    companion object {
        fun inflate(inflater: LayoutInflater) = TextStickerBinding(inflater.inflate(R.layout.text_sticker, null, false) as ConstraintLayout)
    }
}
