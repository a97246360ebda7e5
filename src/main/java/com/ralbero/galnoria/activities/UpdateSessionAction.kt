/*
 * Picks the screen that follows the start screen from the stored session flags, then closes the
 * start screen so this runs once per launch.
 */
package com.ralbero.galnoria.activities

import android.content.Intent
import com.ralbero.galnoria.intro.IntroActivity
import com.ralbero.galnoria.utils.SessionManager
import kotlinx.coroutines.flow.first

/**
 * Run on the main thread for each session value the start screen collects: it leaves the start
 * screen for the intro on the first run (and records it), else for the main screen.
 */
class UpdateSessionAction(private val activity: StartActivity) {

    suspend fun run() {
        // Skips any session value that arrives after the start screen has begun to finish.
        if (activity.isFinishing) return
        // A missing flag counts as the first run.
        val firstTime = activity.sessionManager.getDefaultValues().first()[SessionManager.firstTimeOpen] ?: true
        if (firstTime) activity.sessionManager.lastFirstTime(false)
        activity.startActivity(Intent(activity, if (firstTime) IntroActivity::class.java else MainActivity::class.java))
        activity.finish()
    }
}
