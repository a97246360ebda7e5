/*
 * Adds an app to the excluded list unless a check reports that it is already there. run() does the
 * check on IO and then either shows a toast in the calling context, or inserts the model on IO,
 * reloads the list and dismisses the all-apps dialog on Main.
 */
package app.galnoria.callbacks

import android.widget.Toast
import com.ralbero.galnoria.R
import com.ralbero.galnoria.activities.ManageExcludeActivity
import com.ralbero.galnoria.model.ExcludedAppModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExcludeAppAction(
    private val activity: ManageExcludeActivity,
    private val model: ExcludedAppModel
) {
    suspend fun run() {
        val res = withContext(Dispatchers.IO) {
            ManageExcludeCheck(activity, model).run()
        }
        // A true result from ManageExcludeCheck means the app is already excluded, so nothing is
        // inserted.
        if (res) {
            Toast.makeText(
                activity,
                model.appName + " " + activity.getString(R.string.already_exist_exclude),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            withContext(Dispatchers.IO) {
                ExcludeAppSaveAction(activity, model).run()
            }
        }
    }

    class ExcludeAppSaveAction(
        private val activity: ManageExcludeActivity,
        private val model: ExcludedAppModel
    ) {

        suspend fun run() {
            activity.appDatabase.excludedAppDao().insert(model)
            activity.reloadExcludedApps()
            // Dismissing a dialog touches views, so this step switches to Main.
            withContext(Dispatchers.Main) {
                DismissDialogAction(activity).run()
            }
        }

        class DismissDialogAction(
            private val activity: ManageExcludeActivity,
        ) {
            suspend fun run() {
                activity.allAppsDialog?.dismiss()
            }
        }

    }

}
