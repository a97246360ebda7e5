/*
 * Shows a list of ExcludedAppModel rows, each with the app's icon, name and package, and can put
 * an ad row at every tenth position. setApps replaces the list and stores the PackageManager that
 * onBindViewHolder uses for package info and icons. attachActivity must run before layout, because
 * getItemViewType requires the activity. The view type picks the ad or application binding in
 * onCreateViewHolder, and onBindViewHolder casts the holder's binding to match. A row click hands
 * its model to onItemClick.
 */
package app.adapter

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralbero.galnoria.activities.ManageExcludeActivity
import com.ralbero.galnoria.databinding.ItemAdsBinding
import com.ralbero.galnoria.databinding.ItemApplicationBinding
import com.ralbero.galnoria.model.ExcludedAppModel
import app.galnoria.callbacks.MainCallbackDispatcher
import app.utils.DialogHolder

class ExcludeAppsAdapter(val showAds: Boolean = true) :
    RecyclerView.Adapter<ExcludeAppsAdapter.AppHolder>() {

    val apps = arrayListOf<ExcludedAppModel>()
    var packageManager: PackageManager? = null

    var onItemClick: ((ExcludedAppModel) -> Unit)? = null
    var activity: ManageExcludeActivity? = null

    fun setApps(pm: PackageManager?, appList: ArrayList<ExcludedAppModel>) {
        apps.clear()
        apps.addAll(appList)
        // Only the first non-null PackageManager is kept; later calls leave the stored one in
        // place.
        if (packageManager == null) {
            packageManager = pm
        }
        notifyDataSetChanged()
    }

    fun attachActivity(context: Context?) {
        activity = context as ManageExcludeActivity?
    }

    fun setClickListener(listener: MainCallbackDispatcher) {
        onItemClick = listener
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    // Every tenth position shows an ad for non-premium users
    override fun getItemViewType(position: Int): Int {
        // Throws if attachActivity has not set the activity, so that call must come before the
        // list is laid out.
        activity!!
        return if (!com.zipoapps.premiumhelper.d.b()) {
            // When d.b() is false, positions 10, 20, 30 and so on get type 2, and position 0 never
            // does.
            if (position > 0 && position % 10 == 0) {
                2
            } else {
                1
            }
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppHolder {
        // With showAds false, every view type gets the application layout, and onBindViewHolder
        // skips its ad branch the same way.
        return if (showAds) {
            if (viewType == 2) {
                AppHolder(
                    ItemAdsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            } else {
                AppHolder(
                    ItemApplicationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
        } else {
            AppHolder(
                ItemApplicationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }
    }

    override fun onBindViewHolder(holder: AppHolder, position: Int) {
        if (showAds) {
            if (getItemViewType(position) == 2) {
                val binding = holder.binding as ItemAdsBinding
                DialogHolder.loadAd(binding.frameLayout)
                return
            }
        }
        val binding = holder.binding as ItemApplicationBinding
        val app = apps[position]
        // Every bind sets these four views visible, so a recycled row shows them whatever state it
        // was left in.
        binding.dividerView.visibility = View.VISIBLE
        binding.imageView.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE
        val p: PackageInfo? = packageManager?.let {
            try {
                // API 33 and up use the PackageInfoFlags overload and older releases use the int
                // flags one. A package that is not installed, or a null PackageManager, leaves p
                // null, which clears the icon.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getPackageInfo(app.packageName, PackageManager.PackageInfoFlags.of(0))!!
                } else {
                    it.getPackageInfo(app.packageName, 0)!!
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        binding.imageView.setImageDrawable(p?.let { packageManager?.getApplicationIcon(it.packageName) })
        binding.titleText.text = app.appName
        binding.subtitleText.text = app.packageName

        // The listener captures the model bound here, not the adapter position at tap time.
        binding.rootLayout.setOnClickListener {
            onItemClick?.invoke(app)
        }
    }

    class AppHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
