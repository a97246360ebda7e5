/*
 * Refreshes the exclusion screen. run replaces the activity's excludedApps contents with the rows
 * from the excluded-app DAO, then launches a main-thread job that passes them to the adapter and
 * shows or hides the empty view.
 */
package app.galnoria.callbacks

import android.view.View
import com.ralbero.galnoria.activities.ManageExcludeActivity
import com.ralbero.galnoria.model.ExcludedAppModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadExcludedAppsCoroutine(private val activity: ManageExcludeActivity) {

    suspend fun run(): Job {
        // Clearing first keeps repeated runs from stacking up duplicate entries.
        activity.excludedApps.clear()
        val loaded = activity.database.excludedAppDao().getAll()
        activity.excludedApps.addAll(loaded as ArrayList<ExcludedAppModel>)
        // The UI job is launched but not awaited, so a caller that needs the screen updated must
        // join the returned Job.
        return CoroutineScope(Dispatchers.Main).launch {
            activity.adapter?.setApps(activity.packageManagers, activity.excludedApps)
            activity.binding.emptyView.visibility = if (activity.excludedApps.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
