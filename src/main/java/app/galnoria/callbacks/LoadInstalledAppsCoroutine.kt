/*
 * Builds the list of launchable installed apps and then shows it. The package scan runs on the
 * caller's dispatcher. Only hiding the spinner, attaching the adapter, sorting and handing the
 * list to the adapter happen on Main.
 */
package app.galnoria.callbacks

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ExcludeAppsAdapter
import com.ralbero.galnoria.R
import com.ralbero.galnoria.activities.ManageExcludeActivity
import com.ralbero.galnoria.model.ExcludedAppModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadInstalledAppsCoroutine(
    private val activity: ManageExcludeActivity,
    private val appList: ArrayList<ExcludedAppModel>,
    private val progressView: View,
    private val recyclerView: RecyclerView,
    private val adapter: ExcludeAppsAdapter
) {

    suspend fun run() {
        for (applicationInfo in activity.packageManager.getInstalledApplications(0)) {
            // Only apps with a launch intent are kept, so packages without a launcher entry are
            // skipped.
            if (activity.packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null && applicationInfo.packageName != null) {
                // Entries are appended to whatever appList already holds; nothing here clears it
                // first.
                appList.add(
                    ExcludedAppModel(
                        package_name = applicationInfo.packageName,
                        app_name = activity.packageManager.getApplicationLabel(applicationInfo)
                            .toString(),
                    )
                )
            }
        }
        withContext(Dispatchers.Main) {
            // Hides the loading spinner inside progressView once the scan has finished.
            progressView.findViewById<ProgressBar>(R.id.progress_bar_load_apps).visibility =
                View.GONE
            recyclerView.adapter = adapter
            // Sorting before setApps means the adapter receives the list already in comparator
            // order.
            appList.sortWith(ExcludedAppComparator(Q8.g_2(1)))
            adapter.setApps(activity.packageManagers, appList)
        }
    }
}
