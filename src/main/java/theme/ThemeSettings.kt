/*
 * Global fields shared by every caller in the process, kept until they are changed or the process
 * ends.
 */
package theme

import android.net.Uri

/**
 * The keyboard theme in use: its index (the "key_name" preference, -1 when unset) and the
 * wallpaper chosen as the keyboard background.
 */
object ThemeSettings {
    @JvmField
    var themeIndex = -1

    @JvmField
    var wallpaperUri: Uri? = null
}
