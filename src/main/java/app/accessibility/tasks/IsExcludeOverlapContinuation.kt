/*
 * Adds an app to the excluded-app table unless ExcludedAppCheck reports it as blocked. In that
 * case it shows a short toast that joins the app's label with the overlap_not_allowed string.
 */
package app.accessibility.tasks

import android.widget.Toast
import com.ralbero.galnoria.R
import com.ralbero.galnoria.model.ExcludedAppModel
import com.ralbero.galnoria.services.ServiceAccessibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsExcludeOverlapContinuation(private val packageName: String, private val label: CharSequence, private val accessibility: ServiceAccessibility) {
    suspend fun run() {
        val appModel = ExcludedAppModel(0, packageName, label.toString())

        // The check and the insert run on the IO dispatcher. The toast is built after withContext
        // returns, so it runs on the caller's dispatcher, which needs a Looper thread.
        val isBlocked = withContext(Dispatchers.IO) { ExcludedAppCheck(accessibility, appModel).run() }

        if (isBlocked) {
            Toast.makeText(accessibility, "${appModel.appName} ${accessibility.getString(R.string.overlap_not_allowed)}", Toast.LENGTH_SHORT).show()
        } else {
            withContext(Dispatchers.IO) { accessibility.database().excludedAppDao().insert(appModel) }
        }
    }
}
