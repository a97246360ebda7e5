/*
 * Hands each checked change to SettingsSwitchCoroutine on a new IO coroutine, which keeps the
 * DataStore write off the main thread.
 */
package app.galnoria.callbacks

import android.widget.CompoundButton
import com.ralbero.galnoria.activities.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsSwitchListener(private val activity: SettingsActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, b: Boolean) {
        // Each change gets its own scope, which is not bound to the activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            SettingsSwitchCoroutine(activity, b).run()
        }
    }
}
