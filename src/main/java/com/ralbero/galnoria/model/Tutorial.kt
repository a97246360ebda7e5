/*
 * Pairs a drawable resource id with a text string; toString prints both.
 */
package com.ralbero.galnoria.model

import androidx.annotation.Keep

@Keep
data class Tutorial(
    var drawableId: Int,
    var text: String
) {
    override fun toString(): String {
        return "Tutorial(drawableId=$drawableId, text=$text)"
    }
}
