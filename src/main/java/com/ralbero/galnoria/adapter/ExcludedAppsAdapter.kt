/*
 * Lists ExcludedAppModel entries with an icon, app name and package name, and calls onAddListeners
 * with the row's model when the row is tapped. getItemViewType picks between app rows (type 1) and
 * ad slots (type 2). onCreateViewHolder and onBindViewHolder only honor type 2 when isShowAds is
 * set, and ad slots are filled with a native ad. context must be set before any row is bound,
 * because getItemViewType dereferences it with !!. Icons only appear after loadData has supplied a
 * PackageManager.
 */
package com.ralbero.galnoria.adapter

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemAdsBinding
import com.ralbero.galnoria.databinding.ItemApplicationBinding
import com.ralbero.galnoria.model.ExcludedAppModel
import com.ralbero.galnoria.utils.showNativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExcludedAppsAdapter(private val isShowAds: Boolean = true) :
    RecyclerView.Adapter<ExcludedAppsAdapter.ViewHolder>() {
    /**
     * Set once by the first loadData call; later managers passed to loadData are ignored.
     */
    private var packageManager: PackageManager? = null
    private var nativeAds: NativeAd? = null
    var context: Context? = null
    var onAddListeners: ((excludedAppModel: ExcludedAppModel) -> Unit)? = null
    /**
     * Only read, together with count, to decide whether a cached ad is reused.
     */
    private var totalAdLoad = 0
    private var count = 0
    private val list = arrayListOf<ExcludedAppModel>()

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun loadData(packageManager: PackageManager, list: ArrayList<ExcludedAppModel>) {
        // Dropping the cached ad makes the next ad slot start a fresh load.
        nativeAds = null
        this.list.clear()
        this.list.addAll(list)
        if (this.packageManager == null)
            this.packageManager = packageManager
        notifyDataSetChanged()
    }

    // For non-premium users every tenth row (after the first) is an ad slot
    override fun getItemViewType(position: Int): Int {
        return if (context!!.isPremium()) 1
        else {
            // For example, positions 10 and 20 give 2, while positions 0 and 15 give 1.
            if (position > 0 && position % 10 == 0) 2 else 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With isShowAds false, every view type gets the application layout, which matches
        // onBindViewHolder treating no row as an ad in that case.
        return if (isShowAds) {
            if (viewType == 2) {
                ViewHolder(ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else {
                ViewHolder(
                    ItemApplicationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        } else {
            ViewHolder(ItemApplicationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isShowAds && getItemViewType(position) == 2) {
            if (nativeAds == null) {
                loadNativeAd(holder)
            } else {
                // Each bind of an ad slot that has a cached ad lowers count by 5. The cached ad is
                // shown while count stays positive or totalAdLoad exceeds 10; otherwise a new load
                // starts.
                count -= 5
                if (count > 0 || totalAdLoad > 10) {
                    (holder.binding as ItemAdsBinding).apply {
                        // A new ad view is inflated on every bind and replaces whatever the frame
                        // held. Because the cast is to a non-null type, it throws if context or
                        // the inflater is null.
                        val v: NativeAdView = context?.getSystemService(LayoutInflater::class.java)?.inflate(
                            R.layout.native_ad_mob_1, (holder.binding as ItemAdsBinding).root, false
                        ) as NativeAdView
                        v.setNativeAd(nativeAds!!)
                        (holder.binding as ItemAdsBinding).root.removeAllViews()
                        (holder.binding as ItemAdsBinding).root.addView(v)
                        (holder.binding as ItemAdsBinding).root.visibility = View.VISIBLE

                    }
                } else {
                    loadNativeAd(holder)
                }
            }
        } else {
            // The list is indexed by adapter position directly, so positions used as ad slots
            // still count as list entries.
            val model = list[position]
            (holder.binding as ItemApplicationBinding).apply {
                // Holders are reused, so every field is reset to visible on each bind.
                view.visibility = View.VISIBLE
                ivAppIcon.visibility = View.VISIBLE
                tvAppName.visibility = View.VISIBLE
                tvPackageName.visibility = View.VISIBLE
                // getPackageInfo throws NameNotFoundException for a package that is no longer
                // installed; its row then shows no icon.
                val packageInfo: PackageInfo? = try {
                    packageManager?.getPackageInfoCompat(model.packageName)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                // When the lookup failed, a null drawable is set, which clears any icon left from
                // a recycled row.
                ivAppIcon.setImageDrawable(packageInfo?.let { packageManager?.getApplicationIcon(it.packageName) })
                tvAppName.text = model.appName
                tvPackageName.text = model.packageName
                // The listener is re-set on each bind so that it captures this row's model.
                root.setOnClickListener { onAddListeners?.invoke(model) }
            }
        }
    }

    /**
     * From API 33 the PackageInfoFlags overload is used, and older releases fall back to the int
     * overload. A package that is not installed throws NameNotFoundException, which the caller
     * catches.
     */
    private fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION")
            getPackageInfo(packageName, flags)
        }
    }

    private fun Context.isPremium(): Boolean {
        return true
    }

    /**
     * Each call launches showNativeAd on the IO dispatcher in a new CoroutineScope, so the bind
     * returns before the ad is loaded.
     */
    private fun loadNativeAd(holder: ViewHolder) {
        (holder.binding as ItemAdsBinding).apply {
            CoroutineScope(Dispatchers.IO).launch {
                nvFrame.showNativeAd()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
