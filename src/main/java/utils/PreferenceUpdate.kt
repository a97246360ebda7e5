/*
 * Has the shape of the transform that DataStore's edit takes. Only caseIndex 2 writes anything,
 * setting playVideo to false. Any other index leaves the preferences untouched.
 */
package utils

import androidx.datastore.preferences.core.MutablePreferences
import com.ralbero.galnoria.utils.SessionManager

/**
 * An edit of the session's DataStore. caseIndex 2, the video screen's: the guide video has been
 * shown, so it need not be played again by itself.
 */
class PreferenceUpdate(private val caseIndex: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        when (caseIndex) {
            2 -> preferences[SessionManager.playVideo] = false
        }
    }
}
