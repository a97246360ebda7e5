/*
 * An abstract activity base that makes every subclass supply its own tag string.
 */
package base

import com.ralbero.galnoria.base.BaseActivity

/**
 * The base of the style-detail, sticker, text-sticker and video screens: the Hilt BaseActivity,
 * whose log tag each screen gives as getTag().
 */
abstract class AppPreferences : BaseActivity() {

    abstract fun getTag(): String
}
