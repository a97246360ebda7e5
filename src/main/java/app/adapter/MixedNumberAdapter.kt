/*
 * Shows number entries with their pronunciations and mixes in ad rows when
 * AdDataHolder.isAdEnabled is true and d.b() returns false. setNumbers builds the backing list so
 * each ad slot has its own entry. getItemViewType marks those same positions as type 1, and
 * onCreateViewHolder and onBindViewHolder pick the ads or word binding by that type. Word rows
 * show a locale-specific name, formatted digits, a favourite toggle and two action buttons. A row
 * click passes the entry to onItemClick.
 */
package app.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemAdsBinding
import com.ralbero.galnoria.databinding.ItemStyleWordsBinding
import com.ralbero.galnoria.model.NumberModel
import app.galnoria.callbacks.MainCallbackDispatcher
import app.data.AdDataHolder
import app.fragments.AdLoader
import app.listeners.ClickAction
import app.utils.DialogHolder

class MixedNumberAdapter : RecyclerView.Adapter<MixedNumberAdapter.MixedNumberHolder>() {

    val numbers = arrayListOf<NumberModel>()
    var indexer: N8.a? = null

    var onItemClick: MainCallbackDispatcher? = null

    var interstitialAds: AdLoader? = null
    var nativeAds: AdLoader? = null

    // An item is added twice where an ad row will be shown, so the ad takes its own position
    fun setNumbers(numberList: ArrayList<NumberModel>) {
        numbers.clear()

        // Worked example: index 0 is added twice (positions 0 and 1), and indices 1 to 8 fill
        // positions 2 to 9. Index 9 is added twice (10 and 11), and index 18 lands on 20 and 21,
        // so positions 0, 10 and 20 match the ad types below. Index 0 meets both conditions but is
        // still added only twice.
        numberList.withIndex()
            .forEach {
                if (AdDataHolder.isAdEnabled && (!com.zipoapps.premiumhelper.d.b() && it.index < 1 || !com.zipoapps.premiumhelper.d.b() && it.index % 9 == 0)
                ) {
                    numbers.add(it.value)
                }
                numbers.add(it.value)
            }

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return numbers.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (!AdDataHolder.isAdEnabled) {
            0
        } else {
            // Type 1 goes at position 0 and every multiple of 10. Every other position is type 0,
            // and so is every position when ads are disabled.
            if (!com.zipoapps.premiumhelper.d.b() && (position < 1 || position % 10 == 0)) {
                1
            } else {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: MixedNumberHolder, position: Int) {
        val viewType = getItemViewType(position)

        // Ad rows only load an ad into the frame and skip the number data, so the duplicate entry
        // at that position is never shown.
        if (viewType == 1) {
            val binding = holder.binding as ItemAdsBinding
            DialogHolder.loadAd(binding.frameLayout)
            return
        }
        val binding = holder.binding as ItemStyleWordsBinding

        val number = numbers[position]
        val context = binding.rootLayout.context
        // The first system locale chooses the name column: pt, es and in have their own, and every
        // other language uses DB_COL_NAME. The !! throws if there is no first locale.
        val language =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.language!!
        val defaultPronunciation =
            if (language == "pt") {
                number.DB_COL_NAME_PT
            } else if (language == "es") {
                number.DB_COL_NAME_ES
            } else if (language == "in") {
                number.DB_COL_NAME_IN
            } else {
                number.DB_COL_NAME
            }

        binding.secondText.text =
            defaultPronunciation

        // An empty letterPronunciation falls back to the digit string 0123456789 as the text
        // passed to formatText.
        if (DialogHolder.letterPronunciation == "") {
            binding.firstText.text = DialogHolder.formatText("0123456789", false, null, number)
        } else {
            binding.firstText.text =
                DialogHolder.formatText(DialogHolder.letterPronunciation, false, null, number)
        }

        // Alternative Icon according to favourite status
        if (number.DB_COL_FAVOURITE) {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_favorite_red_16))
        } else {
            binding.firstIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_favorite_border_red_16))
        }
        // The favourite listener gets this bind's position along with the entry and the adapter.
        binding.firstIcon.setOnClickListener(
            FavouriteClickListener(
                number,
                this,
                position
            )
        )

        binding.secondIcon.setOnClickListener(
            SpeakClickListener(
                2,
                this,
                binding
            )
        )

        binding.thirdIcon.setOnClickListener(
            ClickAction(
                5,
                this,
                binding
            )
        )

        // The last row gets a bottom margin of 105 instead of 7, and the side margins stay at 10.
        if (position == numbers.size - 1) {
            val layoutParams =
                ConstraintLayout.b(-1)
            layoutParams.setMargins(10, 7, 10, 105)
            binding.contentLayout.layoutParams = layoutParams
        } else {
            val layoutParams =
                ConstraintLayout.b(-1)
            layoutParams.setMargins(10, 7, 10, 7)
            binding.contentLayout.layoutParams = layoutParams
        }

        binding.rootLayout.setOnClickListener {
            onItemClick?.invoke(number)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MixedNumberHolder {
        // When d.b() is true only word rows are created, which matches getItemViewType returning 0
        // for every position in that case.
        return if (com.zipoapps.premiumhelper.d.b()) {
            MixedNumberHolder(
                ItemStyleWordsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        } else {
            if (viewType == 1) {
                MixedNumberHolder(
                    ItemAdsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            } else {
                MixedNumberHolder(
                    ItemStyleWordsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
        }
    }

    class MixedNumberHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
