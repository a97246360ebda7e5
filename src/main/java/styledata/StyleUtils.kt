/*
 * Turns rows of the styles table into StyleModel objects and writes text in one of them.
 * loadStyles reads every row in _id order. mapCharacter picks a styled string for a letter by its
 * offset from 'A' or 'a'. buildLabel runs each character of the text through mapCharacter and
 * joins the results.
 */
package styledata

import android.database.sqlite.SQLiteDatabase
import com.example.keyboard.utils.StyleModel

/**
 * The keyboard's letter styles: each row of estilosCustomizados maps A-Z (mapMay) and a-z (mapMin),
 * tab-separated, to its styled characters.
 */
object StyleUtils {

    @JvmStatic
    fun loadStyles(prefsStore: PrefsStore, styleData: SQLiteDatabase?): ArrayList<StyleModel> {
        val styles = ArrayList<StyleModel>()
        // The database and the cursor are both reached through safe calls, so a null database or a
        // null cursor gives an empty list. use closes the cursor even when reading a row throws.
        styleData?.query("estilosCustomizados", arrayOf("nombre_def", "nick_def", "mapMay", "mapMin"),
            null, null, null, null, "_id")?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns 2 and 3 are split on tabs, so a row of n tab-separated parts gives n
                // styled strings. mapCharacter later indexes them by letter offset: for example
                // 'C' reads entry 2, and a letter past the end of the list is kept as it is.
                styles.add(StyleModel(cursor.getString(0), cursor.getString(1),
                    cursor.getString(2).split("\t"), cursor.getString(3).split("\t")))
            }
        }
        return styles
    }

    /** A letter the style has no entry for, and any other character, stays as it is. */
    @JvmStatic
    fun mapCharacter(style: StyleModel, character: Char): String = when (character) {
        in 'A'..'Z' -> style.caps.getOrElse(character - 'A') { character.toString() }
        in 'a'..'z' -> style.small.getOrElse(character - 'a') { character.toString() }
        else -> character.toString()
    }

    /** The text written in the style, as the style lists show it. */
    @JvmStatic
    fun buildLabel(prefsStore: PrefsStore, text: String, style: StyleModel): CharSequence =
        text.map { mapCharacter(style, it) }.joinToString("")
}
