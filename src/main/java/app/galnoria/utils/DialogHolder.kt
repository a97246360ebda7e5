/*
 * A process-wide slot for one dialog reference, null when empty.
 */
package app.galnoria.utils

import androidx.appcompat.app.AlertDialog

/** The one wait dialog a sticker action shows while it runs, kept so that it can be closed after. */
object DialogHolder {
    var currentDialog: AlertDialog? = null
}
