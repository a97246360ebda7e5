package app.binding

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView

/**
 * The views of a style row of the unlock list that the adapter fills: its label.
 */
class SwitchPanelBinding(root: ConstraintLayout, val textView: TextView, kind: Int)
