/*
 * Gathers the shared preferences file name and key strings in one place, so each setting is read
 * and written under the same key. These strings are what is stored, so changing one leaves values
 * saved under the old key unreachable.
 */
package com.ralbero.galnoria.utils

object SharedPrefConstant {

    const val FILE_NAME = "prefs3"
    const val STYLE_SELECTED = "styleSelected"
    const val TO_ENABLE = "toenable"
    const val TUTORIAL = "tutorial"
    const val TUTORIAL_2 = "tutorial2"
    const val ACCESSIBILITY_SELECTED = "accessibilitySelected"
    const val SPACE_COUNT_BETWEEN_WORDS = "espacios"
    const val FLOATING_BUBBLE_X_STATE = "xbutton"
    const val FLOATING_BUBBLE_Y_STATE = "ybutton"
    const val ACCENTS = "quitaAcentos"
    const val SHOW_EXCLUDED_HINT = "pista_apps"
    const val EXCLUDED_APPS_LIST = "excluded_list"
    const val IS_PREMIUM = "ispremium"
    const val CHANGE_TEXT_ON_SPACE = "change_text_space"
    const val DB_UPDATE_TIME_MILLIS = "font_db_updated_time"
    /**
     * SQLiteDB reads this with a default of true, and while it is true, SQLiteDB overwrites its
     * database with the bundled asset.
     */
    const val IS_APP_FIRST_TIME = "is_app_first_time"
    const val DEFAULT_ALPHABET_STYLE_ID = "default_alphabet_id"
    const val DEFAULT_NUMBER_STYLE_ID = "default_number_ide"
    const val SHOW_BUBBLE = "mostrar"
    const val FAVOURITE_ALPHABETS_LIST = "favourite_alphabets"
    const val FAVOURITE_NUMBERS_LIST = "favourite_numbers"

    const val CLICK_COUNT_AD = "click_count"

}
