/*
 * Holds one word entry: a numeric id, a name and short name plus ES, PT and IN variants, capital
 * and small letter lists, and a favourite flag. Implementing Serializable lets instances pass
 * through Java object serialization, which also requires the lists' runtime types to be
 * serializable. The lists and flag have no defaults, so each constructor call must supply them.
 */
package com.ralbero.galnoria.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WordModel(
    var _id: Long = 0,
    var DB_COL_SHORT_NAME: String = "",
    var DB_COL_NAME: String = "",
    var DB_COL_ALPHABET_CAPS: List<String>,
    var DB_COL_ALPHABET_SMALL: List<String>,
    var DB_COL_NAME_ES: String = "",
    var DB_COL_SHORT_NAME_ES: String = "",
    var DB_COL_SHORT_NAME_PT: String = "",
    var DB_COL_NAME_PT: String = "",
    var DB_COL_NAME_IN: String = "",
    var DB_COL_SHORT_NAME_IN: String = "",
    var DB_COL_FAVOURITE: Boolean,
) : Serializable {

    /**
     * Writes each field in constructor order as comma-separated name=value pairs; the lists print
     * through their own toString, e.g. [A, B].
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("WordModel(")
        builder.append("_id=")
        builder.append(_id)
        builder.append(", DB_COL_SHORT_NAME=")
        builder.append(DB_COL_SHORT_NAME)
        builder.append(", DB_COL_NAME=")
        builder.append(DB_COL_NAME)
        builder.append(
            ", DB_COL_ALPHABET_CAPS="
        )
        builder.append(DB_COL_ALPHABET_CAPS)
        builder.append(", DB_COL_ALPHABET_SMALL=")
        builder.append(
            DB_COL_ALPHABET_SMALL
        )
        builder.append(", DB_COL_NAME_ES=")
        builder.append(DB_COL_NAME_ES).append(
            ", DB_COL_SHORT_NAME_ES="
        )
        builder.append(DB_COL_SHORT_NAME_ES).append(", DB_COL_SHORT_NAME_PT=")
        builder.append(
            DB_COL_SHORT_NAME_PT
        )
        builder.append(", DB_COL_NAME_PT=")
        builder.append(DB_COL_NAME_PT).append(
            ", DB_COL_NAME_IN="
        )
        builder.append(DB_COL_NAME_IN).append(", DB_COL_SHORT_NAME_IN=")
        builder.append(
            DB_COL_SHORT_NAME_IN
        )
        builder.append(", DB_COL_FAVOURITE=")
        // Ends the output with a closing parenthesis, e.g. DB_COL_FAVOURITE=false).
        builder.append(DB_COL_FAVOURITE).append(')')
        return builder.toString()
    }
}
