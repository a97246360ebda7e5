/*
 * Ends the tutorial and returns the main screen to its first tab. The flag is cleared in memory
 * and saved to DataStore before any view changes.
 */
package app.galnoria.callbacks

import android.view.View
import androidx.datastore.preferences.core.edit
import com.ralbero.galnoria.R
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.utils.SessionManager
import com.ralbero.galnoria.utils.datastore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainListenersCoroutine constructor(private val activity: MainActivity) {
    suspend fun run() {
        activity.tutorialActive = false
        // edit suspends until the preference is written, so the UI switch below waits until the
        // stored flag is false.
        activity.sessionManager.context.datastore.edit { it[SessionManager.showTutorial] = false }
        withContext(Dispatchers.Main) {
            activity.binding.loadingLayout.visibility = View.GONE
            activity.resetTabs()
            activity.binding.ivTitle.setImageResource(R.drawable.ic_word_white)
            activity.binding.bottomNavigation.menu.getItem(0).isChecked = true
            // The bottom navigation and the pager are both set to position 0 so the selected tab
            // and the visible page match; true animates the scroll.
            activity.binding.viewPager.setCurrentItem(0, true)
        }

    }
}
