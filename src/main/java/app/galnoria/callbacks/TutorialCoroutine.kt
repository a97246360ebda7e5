package app.galnoria.callbacks

import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

class TutorialCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        // Each emission re-runs the tutorial display. An upstream error is only logged and ends
        // collection.
        activity.sessionManager.getDefaultValues().catch { e ->
            e.printStackTrace()
        }.collect { preferences ->
            // A missing value counts as true
            val showTutorial = preferences[SessionManager.showTutorial] ?: true
            // TutorialToggleTask is the body of this withContext, a suspend lambda written in Java.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, TutorialToggleTask(showTutorial, activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
