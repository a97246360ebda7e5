package app.binding

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView

/**
 * The views of a style row of the unlock list: its root and its label.
 */
class SwitchPanelBinding(val root: ConstraintLayout, val textView: TextView, private val kind: Int)
