/*
 * Opens one preference file in two ways. Single values are read directly through prefs, and lists
 * stored under a key go through a SessionManager on the same file name. One instance can be kept
 * in the companion's instance field, which starts null and is not filled by this class.
 */
package styledata

import android.content.Context
import android.content.SharedPreferences
import com.example.keyboard.utils.SessionManager
import com.example.keyboard.utils.SharedPrefConstant

/**
 * The keyboard's view of the app's preferences ("prefs3"): the premium flag and the saved lists,
 * such as the styles unlocked for a while.
 */
class PrefsStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(SharedPrefConstant.FILE_NAME, Context.MODE_PRIVATE)
    private val session = SessionManager(context, SharedPrefConstant.FILE_NAME)

    /**
     * Reads the list stored under key through SessionManager and casts it to an ArrayList of the
     * requested type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadList(type: Class<T>, key: String): ArrayList<T> = session.getListObject(key, type) as ArrayList<T>

    /** The only saved list is the one of unlocked styles. */
    fun saveList(list: ArrayList<Any>) = session.putListObject(SharedPrefConstant.UNLOCK_LIST, list)

    companion object {
        @JvmField
        var instance: PrefsStore? = null
    }
}
