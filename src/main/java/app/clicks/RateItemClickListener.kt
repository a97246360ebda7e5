/*
 * Handles a tap on one rating item. It recomputes every item's d from the tapped index, using a
 * style picked by the configured rate dialog type, then rebinds the whole adapter. It then shows j
 * and hides q, or the reverse, depending on whether the tapped item's a equals 5. When it does, j
 * gets a ripple background and, if g?.f is set, a two-state text colour.
 */
package app.clicks

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import config.Configuration

class RateItemClickListener(
    private val adapter: RateBarDialog.d_2, private val selected: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val style: RateBarDialog.b = when (e_2.a().i.h(Configuration.RATE_DIALOG_TYPE) as Configuration.RateDialogType) {
            Configuration.RateDialogType.SMILES -> com.zipoapps.premiumhelper.ui.rate.a_2()
            else -> com.zipoapps.premiumhelper.ui.rate.b()
        }

        // Every item is restyled, not just the old and new selection, because style.a is given
        // both the item's index and the selected index.
        adapter.k.forEachIndexed { id, item ->
            item.d = style.a(id, selected)
        }
        adapter.l = selected
        adapter.notifyDataSetChanged()

        // selected must be a valid index into k, or this lookup throws IndexOutOfBoundsException.
        val selectedItem = adapter.k[selected]
        with(adapter.j.dialog) {
            j?.visibility = if (selectedItem.a == 5) View.VISIBLE else View.GONE
            q?.visibility = if (selectedItem.a != 5) View.VISIBLE else View.GONE
            j?.isEnabled = (selectedItem.a == 5)

            if (selectedItem.a == 5) {
                // g is the preferred style, with r.value as fallback. r.value is also passed as
                // the default that fills c and b when g lacks them.
                j?.setBackground(
                    DrawableUtils.createRippleDrawable(
                        requireContext(), g ?: r.value, r.value
                    )
                )

                // The disabled state uses the resolved colour at alpha 176 of 255, about 69
                // percent, so 0xFF3366CC becomes 0xB03366CC. The enabled state uses the colour
                // unchanged.
                g?.f?.toInt()?.let { backgroundColor ->
                    j?.setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(-android.R.attr.state_enabled),
                                intArrayOf(android.R.attr.state_enabled)
                            ), intArrayOf(Color.argb(176,
                                Color.red(ContextCompat.getColor(requireContext(), backgroundColor)),
                                Color.green(ContextCompat.getColor(requireContext(), backgroundColor)),
                                Color.blue(ContextCompat.getColor(requireContext(), backgroundColor))
                            ), ContextCompat.getColor(requireContext(), backgroundColor))
                        )
                    )
                }
            }
        }
    }
}
