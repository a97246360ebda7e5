/*
 * Lists sticker packs, each row showing a name and up to four preview images read from the
 * database, with ad rows mixed in by position. getItemViewType picks the row kind.
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts it back. Preview
 * lookups run in an IO coroutine kept on the holder, so rebinding a recycled holder can cancel the
 * previous lookup. stickers must be assigned before the list is drawn, and with database null no
 * previews load.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ItemAdsBinding
import app.binding.ItemStickersBinding
import app.galnoria.callbacks.LambdaDispatcher
import app.util.DialogHolder
import com.bumptech.glide.Glide
import com.ralbero.galnoria.R
import com.ralbero.galnoria.model.StickersListModel
import com.ralbero.galnoria.model.StickersSubModel
import com.ralbero.galnoria.room.AppDatabase
import com.zipoapps.premiumhelper.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class StickersViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Lookup started by the latest type 1 bind of this holder; replaced on each such bind.
         */
        var job: Job? = null
    }

    /**
     * Reading this before assignment, as getItemCount does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stickers: ArrayList<StickersListModel>
    var listener: LambdaDispatcher? = null
    var database: AppDatabase? = null

    override fun getItemCount(): Int {
        return stickers.size
    }

    // Non-premium users get an ad row (type 2) at every tenth position
    override fun getItemViewType(position: Int): Int {
        // When d_2.b() returns true every row is type 1. Otherwise, position 0 gives 1, position
        // 10 gives 2 and position 15 gives 1.
        return if (d_2.b()) {
            1
        } else {
            if (position > 0 && position % 10 == 0) {
                2
            } else {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StickersViewHolder
        val binding = viewHolder.binding
        when (getItemViewType(position)) {
            1 -> {
                binding as ItemStickersBinding
                val data = stickers[position]
                binding.stickerName.text = data.stickerName
                // Cancel the lookup from the row this holder showed before and clear its images,
                // so a late result or an old picture cannot appear in the reused row.
                viewHolder.job?.cancel()
                listOf(binding.image1, binding.image2, binding.image3, binding.image4).forEach { Glide.with(it.context).clear(it) }
                viewHolder.job = CoroutineScope(Dispatchers.IO).launch {
                    // The query runs on Dispatchers.IO, and the image views are only touched after
                    // switching to Dispatchers.Main below.
                    val dataSubList = database?.let {
                        it.stickersDao().getSubStickers(data.id) as ArrayList<StickersSubModel>
                    }
                    withContext(Dispatchers.Main) {
                        // Up to four previews are shown. With fewer sub-stickers, or a null
                        // database (size 0), the remaining image views are left empty.
                        if ((dataSubList?.size ?: 0) >= 1)
                            Glide.with(binding.image1.context).load(dataSubList?.get(0)?.stickerImage)
                                .into(binding.image1)
                        if ((dataSubList?.size ?: 0) >= 2)
                            Glide.with(binding.image2.context).load(dataSubList?.get(1)?.stickerImage)
                                .into(binding.image2)
                        if ((dataSubList?.size ?: 0) >= 3)
                            Glide.with(binding.image3.context).load(dataSubList?.get(2)?.stickerImage)
                                .into(binding.image3)
                        if ((dataSubList?.size ?: 0) >= 4)
                            Glide.with(binding.image4.context).load(dataSubList?.get(3)?.stickerImage)
                                .into(binding.image4)
                    }
                }
                binding.root.setOnClickListener {
                    // The lambda captures this row's model, so a tap reports the pack bound here.
                    listener?.invoke(data)
                }
            }
            2 -> {
                binding as ItemAdsBinding
                DialogHolder.showAd(binding.frameLayout)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 2 gets the sticker layout, matching the binding casts in
        // onBindViewHolder.
        val binding = if (viewType != 2) {
            ItemStickersBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_stickers, parent, false)
            )
        } else {
            ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent)
        }
        return StickersViewHolder(binding)
    }


}
