/*
 * Key strings for the SessionManager preferences file, plus that file's name. Several stored key
 * strings differ from their constant names. Changing any value stops saved data under the old key
 * from being read.
 */
package com.example.keyboard.utils

object SharedPrefConstant {
    /*IS APP FIRST TIME*/
    const val IS_APP_FIRST_TIME = "is_app_first_time"

    /**
     * This is the default fileName in SessionManager.getInstance.
     */
    const val FILE_NAME = "prefs3"

    const val SHOW_EXCLUDED_HINT = "pista_apps"
    const val FLOATING_BUBBLE_X_STATE = "xbutton"
    const val FLOATING_BUBBLE_Y_STATE = "ybutton"
    const val SHOW_BUBBLE = "mostrar"
    const val CHANGE_TEXT_ON_SPACE = "change_text_space"

    const val ACCENTS = "quitaAcentos"
    const val SPACE_COUNT_BETWEEN_WORDS = "espacios"

    const val EXCLUDED_APPS_LIST = "excluded_list"


    const val FAVOURITE_NUMBERS_LIST = "favourite_numbers"
    const val FAVOURITE_ALPHABETS_LIST = "favourite_alphabets"
    const val DEFAULT_ALPHABET_STYLE_ID = "default_alphabet_id"
    const val DEFAULT_NUMBER_STYLE_ID = "default_number_ide"

    const val DB_UPDATE_TIME_MILLIS = "font_db_updated_time"
    const val ACCESSIBILITY_SELECTED = "accessibilitySelected"
    const val IS_PREMIUM="ispremium"
    const val STYLE_SELECTED="styleSelected"
    const val TO_ENABLE="toenable"
    const val UNLOCK_LIST="unlock_list"
    const val CLICK_COUNT_AD="click_count"
    const val TUTORIAL="tutorial"
    const val TUTORIAL_2="tutorial2"


}
