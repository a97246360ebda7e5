/*
 * Carries optional text styling; every field defaults to null, so callers can supply only the
 * values they have.
 */
package com.ralbero.galnoria.model

import androidx.annotation.Keep

@Keep
data class TextStyleModel(
    var color: String? = null,
    val fontStyle: String? = null,
    var textSize: Float? = null,
    var opacity: Int? = null
) {

    override fun toString(): String {
        return "TextStyleModel(color=$color, fontStyle=$fontStyle, textSize=$textSize, opacity=$opacity)"
    }
}
