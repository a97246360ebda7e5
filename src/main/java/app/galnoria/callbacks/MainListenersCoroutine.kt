package app.galnoria.callbacks

import android.view.View
import androidx.datastore.preferences.core.edit
import app.utils.PreferencesManager
import app.utils.dataStore
import com.ralbero.galnoria.R
import com.ralbero.galnoria.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainListenersCoroutine constructor(private val activity: MainActivity) {
    suspend fun run() {
        // The in-memory flag is cleared first, then the change is saved to the preferences store.
        activity.tutorialActive = false
        activity.preferencesManager.context.dataStore.edit { it[PreferencesManager.TUTORIAL_KEY] = false }
        // Views may be touched only on the main thread, while the preference write above runs in
        // the caller's context.
        withContext(Dispatchers.Main) {
            activity.binding.loadingLayout.visibility = View.GONE
            activity.resetTabs()
            activity.binding.ivTitle.setImageResource(R.drawable.ic_word_white)
            activity.binding.bottomNavigation.menu.getItem(0).isChecked = true
            activity.binding.viewPager.setCurrentItem(0, true)
        }

    }
}
