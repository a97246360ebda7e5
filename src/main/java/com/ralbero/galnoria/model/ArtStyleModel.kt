/*
 * Holds entered text plus optional start and end style strings.
 */
package com.ralbero.galnoria.model

import androidx.annotation.Keep

@Keep
data class ArtStyleModel(
    var startStyle: String? = null,
    var endStyle: String? = null,
    var enteredText: String,
)
