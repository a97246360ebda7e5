package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The views of activity_unlock_style: its root, the back button and the list of styles.
 */
class UnlockStyleBinding(val root: ConstraintLayout, val backButton: ImageView, val recycler: RecyclerView)
