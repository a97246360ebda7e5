/*
 * Shows sticker packs in a RecyclerView, each row holding the pack name and up to four preview
 * images, with some positions used as native ad slots as decided by getItemViewType. loadData
 * replaces the whole list and drops any cached ad. Binding a sticker row starts a database query
 * on an IO coroutine and applies the results on the main thread. A tag on the row ties each result
 * to the model it was requested for. Ad rows either start a load through loadNativeAd or show the
 * cached NativeAd.
 */
package com.ralbero.galnoria.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemAdsBinding
import com.ralbero.galnoria.databinding.ItemStickersBinding
import com.ralbero.galnoria.model.StickersListModel
import com.ralbero.galnoria.room.AppDatabase
import com.ralbero.galnoria.ads_libs.AppLovinUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickersAdapter(val context: Context) :
    RecyclerView.Adapter<StickersAdapter.ViewHolder>() {
    /**
     * getItemCount is the size of this list alone, so an ad slot takes the index of the sticker at
     * that position instead of adding a row.
     */
    private val stickersList = ArrayList<StickersListModel>()
    var appData: AppDatabase? = AppDatabase(context)
    /**
     * count and totalAdLoad gate reloading once an ad is cached: each ad bind subtracts 5 from
     * count, so starting from 0 the first bind gives -5, and with totalAdLoad at 0 (≤ 10) a new
     * load is started.
     */
    private var count = 0
    private var totalAdLoad = 0
    /**
     * Reused by ad slots once set; loadData resets it so new data begins with a fresh load.
     */
    private var nativeAds: NativeAd? = null
    var onClickListeners: ((StickersListModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun loadData(stickersLists: ArrayList<StickersListModel>) {
        // With no cached ad, the next ad slot calls loadNativeAd instead of reusing the previous
        // ad.
        nativeAds = null
        stickersList.clear()
        stickersList.addAll(stickersLists)
        notifyDataSetChanged()
    }

    // Every tenth item is an ad slot for non-premium users
    override fun getItemViewType(position: Int): Int {
        return if (!isPremium(context) && position > 0 && position % 10 == 0)
            2
        else
            1
    }

    /**
     * The ViewHolder stores a plain ViewBinding, so binding code must cast to the type chosen
     * here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 2) {
            val binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            val binding =
                ItemStickersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type is taken again from the position so that the casts below match the binding
        // inflated in onCreateViewHolder.
        val viewType = getItemViewType(position)
        if (viewType == 2) {
            if (nativeAds == null) {
                loadNativeAd(holder)
            } else {
                count -= 5
                if (count <= 0 && totalAdLoad <= 10) {
                    loadNativeAd(holder)
                } else {
                    val binding = (holder.binding as ItemAdsBinding).root

                    // The ad view is inflated with the container as parent but not attached to it.
                    // It is swapped in after removeAllViews, so the container holds exactly one ad
                    // view.
                    val nativeAdView =
                        context.getSystemService(LayoutInflater::class.java)?.inflate(
                            R.layout.native_ad_mob_1,
                            (holder.binding as ItemAdsBinding).root,
                            false
                        ) as NativeAdView
                    nativeAdView.setNativeAd(nativeAds!!)
                    (holder.binding as ItemAdsBinding).root.removeAllViews()
                    (holder.binding as ItemAdsBinding).root.addView(nativeAdView)
                    (holder.binding as ItemAdsBinding).root.visibility = View.VISIBLE
                }
            }
        } else {
            (holder.binding as ItemStickersBinding).apply {
                val stickersModel = stickersList[position]
                txtMyStickers.text = stickersModel.stickerName
                // Records which model this recycled row now shows, for the check made after the
                // async query.
                root.tag = stickersModel
                // Clears earlier Glide loads so a recycled row does not show another pack's
                // previews while the query runs.
                Glide.with(imgSticker1.context).clear(imgSticker1)
                Glide.with(imgSticker2.context).clear(imgSticker2)
                Glide.with(imgSticker3.context).clear(imgSticker3)
                Glide.with(imgSticker4.context).clear(imgSticker4)
                // The query runs on IO so the main thread is not blocked, and the views are
                // touched only inside the Main context.
                CoroutineScope(Dispatchers.IO).launch {
                    val lastStickers = appData?.getLastFiveStickers(stickersModel.id)
                    withContext(Dispatchers.Main) {
                        // Identity check: if the row was rebound to another pack while the query
                        // ran, these results are dropped.
                        if (root.tag !== stickersModel) return@withContext
                        // Slots are filled only up to the result count. With two results, slots 3
                        // and 4 stay cleared; results past the fourth are not shown.
                        if ((lastStickers?.size ?: 0) >= 1)
                            Glide.with(imgSticker1.context).load(lastStickers?.get(0)?.stickerImage)
                                .into(imgSticker1)

                        if ((lastStickers?.size ?: 0) >= 2)
                            Glide.with(imgSticker2.context).load(lastStickers?.get(1)?.stickerImage)
                                .into(imgSticker2)

                        if ((lastStickers?.size ?: 0) >= 3)
                            Glide.with(imgSticker3.context).load(lastStickers?.get(2)?.stickerImage)
                                .into(imgSticker3)

                        if ((lastStickers?.size ?: 0) >= 4)
                            Glide.with(imgSticker4.context).load(lastStickers?.get(3)?.stickerImage)
                                .into(imgSticker4)
                    }
                }
                root.setOnClickListener {
                    onClickListeners?.invoke(stickersModel)
                }
            }
        }
    }

    private fun isPremium(context: Context): Boolean {
        return true
    }

    override fun getItemCount(): Int {
        return stickersList.size
    }

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Ad loading is handed to AppLovinUtils.showNativeAd with the holder's nvFrame container,
     * launched on an IO coroutine.
     */
    private fun loadNativeAd(holder: ViewHolder) {
        val binding = holder.binding as ItemAdsBinding
        CoroutineScope(Dispatchers.IO).launch {
            AppLovinUtils.showNativeAd(binding.nvFrame)
        }
    }
}
