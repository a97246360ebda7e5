/*
 * A callback that, for case 0, starts the next screen and then finishes the current one.
 */
package callbacks

import android.app.Activity
import android.content.Intent

/**
 * Gets the network check's answer when the guide video is left on the way into the app, and
 * opens the next screen in place of the video screen, with or without a network.
 * caseIndex 0 is the video screen's, the one case there is.
 */
class NextScreenCallback(
    private val caseIndex: Int,
    val activity: Activity,
    private val next: Class<*>
) : (Boolean) -> Unit {

    override fun invoke(connected: Boolean) {
        when (caseIndex) {
            // runOnUiThread lets the answer arrive on any thread. The connected flag is not read,
            // so both answers open the same screen, and finish keeps the video screen off the back
            // stack.
            0 -> activity.runOnUiThread {
                activity.startActivity(Intent(activity, next))
                activity.finish()
            }
        }
    }
}
