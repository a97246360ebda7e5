/*
 * Opens the styles database through the shared SQLiteDB and SessionManager instances, once, when
 * the holder is built. styleData may be null, and StyleUtils.loadStyles then returns an empty
 * list.
 */
package styledata

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.example.keyboard.utils.SQLiteDB
import com.example.keyboard.utils.SessionManager
import com.example.keyboard.utils.SharedPrefConstant

/**
 * Holds the styles database (custom.db) that the keyboard reads its letter styles from.
 */
class SessionHolder(context: Context, prefsStore: PrefsStore) {
    @JvmField
    val styleData: SQLiteDatabase? =
        SQLiteDB.getInstance(context, SessionManager.getInstance(context, SharedPrefConstant.FILE_NAME)).sqLiteDatabase

    companion object {
        @JvmField
        var instance: SessionHolder? = null
    }
}
