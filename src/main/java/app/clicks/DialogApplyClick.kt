/*
 * A click handler chosen by case number: case 10 runs the video screen's exit launcher inside the
 * activity's lifecycleScope, so it is cancelled with the activity, and any other number makes a
 * click do nothing.
 */
package app.clicks

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralbero.galnoria.activities.VideoActivity
import kotlinx.coroutines.launch

/**
 * caseIndex 10, the video screen's close button: leaves the guide video (PlaybackExitLauncher:
 * finish when opened from the settings, else move on).
 */
class DialogApplyClick(private val activity: VideoActivity, private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            10 -> activity.lifecycleScope.launch { VideoActivity.PlaybackExitLauncher(activity).launch() }
        }
    }
}
