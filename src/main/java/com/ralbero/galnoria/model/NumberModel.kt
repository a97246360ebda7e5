/*
 * Record with a Long id, name and short-name strings in several suffixed variants, capital and
 * small string lists, and a favourite flag.
 */
package com.ralbero.galnoria.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Implementing Serializable lets a whole instance be written into a Bundle or Intent extra.
 */
@Keep
data class NumberModel(
    var _id: Long,
    var DB_COL_SHORT_NAME: String,
    var DB_COL_NAME: String,

    var DB_COL_NUM_CAPS: List<String>,
    var DB_COL_NUM_SMALL: List<String>,


    var DB_COL_NAME_ES: String,
    var DB_COL_SHORT_NAME_ES: String,


    var DB_COL_SHORT_NAME_PT: String,
    var DB_COL_NAME_PT: String,

    var DB_COL_NAME_IN: String,
    var DB_COL_SHORT_NAME_IN: String,

    var DB_COL_FAVOURITE: Boolean,

    ) : Serializable
