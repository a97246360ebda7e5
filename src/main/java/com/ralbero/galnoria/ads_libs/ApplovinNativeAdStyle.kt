/*
 * Builds a rounded background drawable for native ads, in a tint set beforehand.
 */
package com.ralbero.galnoria.ads_libs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * The frame drawn round an AppLovin native ad: rounded, in the tint given at setUp.
 */
class ApplovinNativeAdStyle {
    @ColorInt
    private var backgroundTint = Color.WHITE

    fun setBackgroundTint(@ColorInt color: Int) {
        backgroundTint = color
    }

    /**
     * Each call makes a new drawable, so a later tint change affects only later calls.
     */
    fun getBackground(context: Context): Drawable = GradientDrawable().apply {
        // Ten dp in pixels, for example 30 px at density 3.
        cornerRadius = 10 * context.resources.displayMetrics.density
        setColor(backgroundTint)
    }
}
