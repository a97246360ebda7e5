package app.galnoria.callbacks

import app.utils.PreferencesManager
import com.ralbero.galnoria.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

class TutorialCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        // Each emission re-runs the tutorial display. An upstream error is only logged and ends
        // collection.
        activity.preferencesManager.preferencesFlow().catch { e ->
            e.printStackTrace()
        }.collect { preferences ->
            // A missing value counts as true
            val showTutorial = preferences[PreferencesManager.TUTORIAL_KEY] ?: true
            withContext(Dispatchers.Main) {
                TutorialDisplayCoroutine(showTutorial, activity).run()
            }
        }
    }
}
