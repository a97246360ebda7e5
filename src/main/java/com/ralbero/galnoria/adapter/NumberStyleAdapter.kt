/*
 * Lists number styles, with each row showing the style name, a sample converted with that style, a
 * favourite toggle, share and WhatsApp buttons, and a tap to edit. When the device is online and
 * the user is not premium, ad rows are meant to sit at list position 0 and every tenth position.
 * getItemViewType picks the row type from the position, and onBindViewHolder casts the binding to
 * match. Ad rows load an AppLovin native ad into their frame.
 */
package com.ralbero.galnoria.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mankirat.approck.lib.admob.NativeAdStyle
import com.ralbero.galnoria.R
import com.ralbero.galnoria.base.BaseActivity
import com.ralbero.galnoria.databinding.ItemAdsBinding
import com.ralbero.galnoria.databinding.ItemStyleWordsBinding
import com.ralbero.galnoria.model.NumberModel
import com.ralbero.galnoria.utils.convertWord
import com.ralbero.galnoria.utils.getStyleName
import com.ralbero.galnoria.utils.numberPrwviewWord
import com.ralbero.galnoria.ads_libs.AppLovinUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NumberStyleAdapter : RecyclerView.Adapter<NumberStyleAdapter.ViewHolder>() {
    private var count = 0
    /**
     * One style object is shared by every ad row, and its colour theme is set on each ad bind.
     */
    private val defaultNativeAdStyle: NativeAdStyle = NativeAdStyle()
    private var totalAdLoad: Int = 0
    private var list = ArrayList<NumberModel>()
    /**
     * Callbacks set by the owning screen; if one is left null, the matching tap does nothing.
     */
    var onEditClickListener: ((NumberModel) -> Unit)? = null
    var favouriteListeners: ((NumberModel) -> Unit)? = null
    var shareListeners: ((CharSequence) -> Unit)? = null
    var whatappsListeners: ((CharSequence) -> Unit)? = null


    /**
     * Inserts one extra copy of a word wherever an ad row will sit, so list positions line up with
     * getItemViewType. When online and not premium, index 0 goes to positions 0 and 1, indexes 1
     * to 8 go to positions 2 to 9, and index 9 goes to positions 10 and 11. The copies at
     * positions 0 and 10 are the ones shown as ads.
     */
    fun loadData(numberList: ArrayList<NumberModel>) {
        list.clear()

        numberList.forEachIndexed { index, word ->
            if (BaseActivity.isNetConnected) {
                // && binds tighter than ||, so this reads as not premium and (index is 0 or index
                // is a multiple of 9).
                if (!isPremium() && index < 1 || !isPremium() && index % 9 == 0) {
                    list.add(word)
                }
            }
            list.add(word)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns true, so every ad branch in this adapter is skipped and each word appears exactly
     * once.
     */
    private fun isPremium(): Boolean {
        return true
    }

    /**
     * Uses the connection state at the time of binding, while loadData used the state at the time
     * of loading.
     */
    override fun getItemViewType(position: Int): Int =
        if (BaseActivity.isNetConnected && !isPremium() && (position < 1 || position % 10 == 0)) AD else CONTENT

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // For premium users every row, whatever its view type, gets the word layout, which matches
        // getItemViewType never returning AD for them.
        return if (isPremium()) {
            val view = ItemStyleWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(view)
        } else if (viewType == AD) {
            val view = ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(view)
        } else {
            val view = ItemStyleWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val isAdItemPosition = getItemViewType(position) == AD
        if (isAdItemPosition) {
            with(holder.binding as ItemAdsBinding) {
                defaultNativeAdStyle.setColorTheme(ContextCompat.getColor(root.context, R.color.app_color))
            }
            loadNativeAd(holder)
        } else {
            val model = list[position]
            with(holder.binding as ItemStyleWordsBinding) {
                val styleName = model.getStyleName()
                tvStyleName.text = styleName
                // numberPrwviewWord is a shared preview text; while it is empty, the digits 0 to 9
                // are shown instead.
                if (numberPrwviewWord == "") {
                    tvStyleDemo.text = convertWord("0123456789", false, null, model)
                } else {
                    tvStyleDemo.text = convertWord(numberPrwviewWord, false, null, model)
                }
                if (model.DB_COL_FAVOURITE) {
                    ivFavourite.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_favorite))
                } else {
                    ivFavourite.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_not_favorite))
                }
                ivFavourite.setOnClickListener {
                    // Flips the flag on the shared model before calling the listener, so the
                    // listener sees the new value; only this row is then redrawn to swap the heart
                    // icon.
                    model.DB_COL_FAVOURITE = !model.DB_COL_FAVOURITE
                    favouriteListeners?.invoke(model)
                    notifyItemChanged(position)
                }
                ivShare.setOnClickListener {
                    // Shares the text currently displayed, which is the sample already converted
                    // into this style.
                    shareListeners?.invoke(this.tvStyleDemo.text)
                }
                ivWhatsapp.setOnClickListener {
                    whatappsListeners?.invoke(this.tvStyleDemo.text)
                }
                // The last row gets a 105-pixel bottom margin instead of 7, leaving space below
                // the list's end. New layout params are built on every bind because rows are
                // reused.
                if (position == list.size - 1) {
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(10, 7, 10, 105)
                    clAll.layoutParams = params
                } else {
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(10, 7, 10, 7)
                    clAll.layoutParams = params
                }
                root.setOnClickListener {
                    onEditClickListener?.invoke(model)
                }
            }
        }
    }

    private fun loadNativeAd(holder: ViewHolder) {
        with(holder.binding as ItemAdsBinding) {
            // Launched in a new IO scope, so binding returns without waiting for the ad to show.
            CoroutineScope(Dispatchers.IO).launch {
                AppLovinUtils.showNativeAd(nvFrame)
            }
        }

    }

    /**
     * A single holder type wraps either binding, and the casts in onBindViewHolder depend on the
     * view type matching the layout inflated for it.
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val CONTENT = 0
        private const val AD = 1
    }
}
