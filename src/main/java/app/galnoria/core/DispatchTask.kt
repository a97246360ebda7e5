/*
 * Runs one deferred action per call, chosen by kind: opening a database under the input name,
 * passing the input text to a text-style fragment, or handling the release of the floating bubble.
 * For the bubble, a drop over the close target closes it and, when the input names a package,
 * launches a label task; afterwards the bubble snaps to the nearer side and the idle timer
 * restarts.
 */
package app.galnoria.core

import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import app.actions.AppLabelTask
import app.fragments.TextStyleFragment
import app.storage.DatabaseDriver
import app.utils.applyText
import app.utils.playDropFeedback
import com.google.android.material.imageview.ShapeableImageView
import com.ralbero.galnoria.services.ServiceAccessibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deferred action chosen by [kind]: opens a database by name, hands text to a
 * fragment, or finishes a drag of the floating bubble of [ServiceAccessibility].
 */
class DispatchTask(
    val input: CharSequence,
    val receiver: Any,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val c = input; val a = receiver
        when (kind) {
            // The input must be a String here; any other CharSequence fails the cast.
            0 -> return (a as DatabaseDriver.Opener).open(c as String)
            1 -> { val fragment = a as TextStyleFragment; applyText(fragment, c.toString()); return Unit }
            else -> {
                val acc = a as ServiceAccessibility
                // 8 is View.GONE, so release handling runs only while the expanded view is hidden.
                if (acc.binding.expandedView.visibility == 8) {
                    (acc.closeIcon.value as ShapeableImageView).visibility = View.GONE
                    val vx = acc.floatingParams.x
                    val vy = acc.floatingParams.y
                    // Centre of the bubble, e.g. x 100 and width 60 give cx 130.
                    val cx = vx + acc.binding.floatingView.measuredWidth / 2
                    val cy = vy + acc.binding.floatingView.measuredHeight / 2
                    val v = acc.closeParams.value
                    // the bubble's centre was released over the close target
                    if (cx in v.x..(v.x + acc.binding.floatingView.measuredWidth) &&
                        cy in v.y..(v.y + acc.binding.floatingView.measuredHeight)) {
                        playDropFeedback(acc)
                        acc.closeBubble()
                        val pkg = c as String
                        // An empty package skips the label lookup and the task.
                        if (pkg != "") {
                            val stringPkg = pkg
                            val appName = acc.applicationContext.packageManager.getApplicationLabel(
                                acc.applicationContext.packageManager.getApplicationInfo(stringPkg, PackageManager.GET_META_DATA))
                            Log.i("setUpView: ", appName.toString())
                            CoroutineScope(Dispatchers.Main).launch(block = AppLabelTask(stringPkg, appName, acc))
                        }
                    }
                    // snap the bubble to the nearer screen edge
                    acc.moveTo(if (acc.binding.floatingView.measuredWidth / 2 + vx > acc.screenWidth() / 2) acc.screenWidth() - acc.binding.floatingView.measuredWidth else 0, vy)
                    // Cancelling before relaunching keeps at most one idle job referenced; the
                    // snap and restart run whether or not the bubble was closed.
                    ServiceAccessibility.idleJob?.cancel()
                    ServiceAccessibility.idleJob = null
                    ServiceAccessibility.idleJob = CoroutineScope(Dispatchers.Main).launch(block = ServiceAccessibility.IdleTask(acc))
                }
                return Unit
            }
        }
    }
}
