/*
 * Builds drawables in code: a rounded ripple background coloured from two g_2 style objects, where
 * the second supplies fallbacks for the first, and a filled oval.
 */
package app.clicks

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import androidx.core.content.ContextCompat
import com.zipoapps.premiumhelper.ui.rate.g_2

object DrawableUtils {
    @JvmStatic
    fun createRippleDrawable(context: Context, style: g_2, defaultRateBarStyle: g_2): RippleDrawable {
        // ColorStateList picks the first matching state set. Pressed uses c from style, else from
        // the default. Enabled uses the default's a. The empty set catches every other state with
        // b. The !! requires the default to have c and b whenever style lacks them.
        val defaultColor = ContextCompat.getColor(context, defaultRateBarStyle.a)
        val stateColor = style.c?.toInt()?.let { ContextCompat.getColor(context, it) }
            ?: ContextCompat.getColor(context, defaultRateBarStyle.c!!)
        val stateColorBg = style.b?.let { ContextCompat.getColor(context, it) }
            ?: ContextCompat.getColor(context, defaultRateBarStyle.b!!)
        val colors = intArrayOf(stateColor, defaultColor, stateColorBg)
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_enabled), intArrayOf()), colors
        )
        val rippleDrawable = GradientDrawable().apply {
            // The 8 dp radius is converted with the system density and truncated to whole pixels:
            // density 2.75 gives 22, and 1.33 gives 10.64, truncated to 10.
            cornerRadius = (8 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            setColor(ContextCompat.getColor(context, style.a))
        }
        // With a null mask, the ripple is clipped to the rounded content drawable.
        return RippleDrawable(colorStateList, rippleDrawable, null)
    }

    @JvmStatic
    fun createDotDrawable(): ShapeDrawable {
        val oval = ShapeDrawable(OvalShape()).apply {
            shape.resize(50f, 50f)
            // Colour int 0 has zero alpha, so the oval paints nothing until a caller sets another
            // colour.
            paint.color = 0
            paint.style = Paint.Style.FILL
        }
        return oval
    }
}
