/*
 * Passes SettingsSwitchAction, built from the switch state, as the edit transform to the DataStore
 * reached through the session manager's context.
 */
package app.galnoria.callbacks

import androidx.datastore.preferences.core.edit
import app.galnoria.utils.SettingsSwitchAction
import app.galnoria.utils.dataStore
import com.ralbero.galnoria.activities.SettingsActivity

class SettingsSwitchCoroutine(private val activity: SettingsActivity, private val b: Boolean) {
    suspend fun run() {
        val sessionManager = activity.sessionManager
        sessionManager.context.dataStore.edit(SettingsSwitchAction(b))
    }
}
