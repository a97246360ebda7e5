/*
 * Bridges the Room models of the Kotlin screens to the shared CommonFunctions. Each call converts
 * a WordModel or NumberModel into a StyleModel and passes it on. Every use looks CommonFunctions
 * up again through getInstance, with BlueWordApp.instance and the "prefs3" session. Also keeps the
 * two preview texts in process-wide variables and copies text to the clipboard.
 */
package com.ralbero.galnoria.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.keyboard.utils.SessionManager
import com.ralbero.galnoria.BlueWordApp
import com.ralbero.galnoria.R
import com.ralbero.galnoria.Util
import com.ralbero.galnoria.pojo.StyleModel
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.model.WordModel

/*
 * The style functions of the Kotlin screens. They hand on to the Java-era CommonFunctions, whose
 * rules (accents, spaces, localized names, share intents) the whole app shares.
 */

private val commonFunctions: CommonFunctions
    get() = CommonFunctions.getInstance(BlueWordApp.instance, SessionManager.getInstance(BlueWordApp.instance, "prefs3"))

/**
 * A letter style carries the small and capital letter lists and an empty number list; the
 * favourite flag is copied over, and the final flag is always false.
 */
private fun WordModel.toStyleModel() = StyleModel(
    _id, DB_COL_ALPHABET_SMALL, DB_COL_ALPHABET_CAPS, emptyList(), DB_COL_NAME, DB_COL_SHORT_NAME,
    DB_COL_NAME_ES, DB_COL_SHORT_NAME_ES, DB_COL_NAME_IN, DB_COL_SHORT_NAME_IN, DB_COL_NAME_PT,
    DB_COL_SHORT_NAME_PT, DB_COL_FAVOURITE, false
)

/**
 * Mirror of the letter mapping: both letter lists are empty and only the number list is filled.
 */
private fun NumberModel.toStyleModel() = StyleModel(
    _id, emptyList(), emptyList(), DB_COL_NUM_CAPS, DB_COL_NAME, DB_COL_SHORT_NAME,
    DB_COL_NAME_ES, DB_COL_SHORT_NAME_ES, DB_COL_NAME_IN, DB_COL_SHORT_NAME_IN, DB_COL_NAME_PT,
    DB_COL_SHORT_NAME_PT, DB_COL_FAVOURITE, false
)

/** The text typed above the letter styles, shown in each of them. */
var alphabetsPreviewWord = ""
    private set

/**
 * Kept private behind numberPrwviewWord, so only setNumberPrwviewWord writes it.
 */
private var numberPreviewWord = ""

/** The text typed above the number styles, shown in each of them. */
val numberPrwviewWord: String get() = numberPreviewWord

fun setAlphabetsPreviewWord(word: String) {
    alphabetsPreviewWord = word
}

fun setNumberPrwviewWord(word: String) {
    numberPreviewWord = word
}

/**
 * A null model is passed on as null, so CommonFunctions.convertWord gets no style for that part.
 */
fun convertWord(text: String, spaceFeature: Boolean, wordModel: WordModel?, numberModel: NumberModel?): String =
    commonFunctions.convertWord(text, spaceFeature, wordModel?.toStyleModel(), numberModel?.toStyleModel())

fun WordModel.getStyleName() = CommonFunctions.getStyleName(toStyleModel())

fun NumberModel.getStyleName() = CommonFunctions.getStyleName(toStyleModel())

/**
 * The Fragment receiver only scopes the call; sharing goes through the application-wide
 * CommonFunctions.
 */
fun Fragment.shareText(data: String) = commonFunctions.shareText(data)

fun Fragment.shareTextWhatsapp(data: String) = commonFunctions.shareTextWhatsapp(data)

/**
 * Labels the clip with the app name and confirms the copy with a short toast.
 */
fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text))
    Toast.makeText(context, R.string.longclick_copy, Toast.LENGTH_SHORT).show()
}

fun checkAccessibilityPermission(context: Context) = Util.permissionAccessibility(context)
