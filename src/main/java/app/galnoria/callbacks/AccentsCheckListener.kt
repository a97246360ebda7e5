/*
 * Saves a toggle's checked state under the "isAccents" preference key whenever it changes.
 */
package app.galnoria.callbacks

import android.widget.CompoundButton
import com.ralbero.galnoria.activities.SettingsActivity
import com.ralbero.galnoria.hilt.ApplicationGlobal

class AccentsCheckListener(private val activity: SettingsActivity) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, b: Boolean) {

        // Nothing is written when sharedPreferences is null, and apply() persists the value
        // without blocking the caller.
        ApplicationGlobal.sharedPreferences?.edit()?.putBoolean("isAccents", b)?.apply()
    }
}
