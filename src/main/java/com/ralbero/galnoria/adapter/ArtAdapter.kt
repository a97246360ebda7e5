/*
 * Feeds a RecyclerView with styled text rows, each built from an ArtStyleModel's start style,
 * entered text and end style under the case style picked by updateStyle. loadData fills the row
 * list and getItemViewType decides which positions are ad rows, so the two must keep the same
 * spacing. Ad rows load a native ad and skip text binding. Copy, share and WhatsApp taps hand the
 * row's shown text to optional callbacks.
 */
package com.ralbero.galnoria.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.mankirat.approck.lib.admob.NativeAdStyle
import com.ralbero.galnoria.R
import com.ralbero.galnoria.base.BaseActivity
import com.ralbero.galnoria.databinding.ItemAdsBinding
import com.ralbero.galnoria.databinding.ItemArtBinding
import com.ralbero.galnoria.model.ArtStyleModel
import com.ralbero.galnoria.ads_libs.AppLovinUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArtAdapter(val context: Context) : RecyclerView.Adapter<ArtAdapter.ViewHolder>() {
    private var list = ArrayList<ArtStyleModel>()
    /**
     * Key matched in onBindViewHolder: Normal, ABC, AbC, Abc, aBC or abc. Any other value sets no
     * text, so a recycled row keeps its old text.
     */
    private var selectedStyle = "Normal"
    /**
     * Cache of the mixed-case words for AbC, Abc and aBC, computed from the first row bound after
     * a reset and reused for every later row; empty means not yet computed.
     */
    private var generateWords = ""

    /**
     * Optional callbacks fed the row's shown text on a tap; when null the tap does nothing.
     */
    var copyListeners: ((CharSequence) -> Unit)? = null
    var shareListeners: ((CharSequence) -> Unit)? = null
    var whatsappListeners: ((CharSequence) -> Unit)? = null

    // NATIVE AD STYLE
    private val defaultNativeAdStyle = NativeAdStyle()

    private var totalAdLoad = 0
    companion object{
        /**
         * View type values; onBindViewHolder compares against the literal 1, so AD must stay 1.
         */
        private const val AD = 1
        private const val CONTENT = 0
        private var nativeAds : NativeAd? = null
    }
    private var count = 0

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Rebuilds the row list. When online and not premium, the item at index 0 and at each index
     * divisible by 9 is added twice, so the extra copy sits at an ad position. With 20 items,
     * index 0 fills positions 0 and 1, index 9 fills 10 and 11, and index 18 fills 20 and 21,
     * matching getItemViewType's 0, 10 and 20. isPremium returns true here, so every item is added
     * once.
     */
    fun loadData(llist: ArrayList<ArtStyleModel>) {
        // Clearing the cache makes the next bind recompute the mixed-case words for the new text.
        generateWords = ""
        list.clear()
        llist.forEachIndexed { i, enteredWords ->
            if (BaseActivity.isNetConnected) {
                if(!isPremium() && i < 1
                    || !isPremium() && (i % 9 == 0)){
                    list.add(enteredWords)
                }
            }
            list.add(enteredWords)
        }
        notifyDataSetChanged()
    }

    fun updateStyle(seleted: String) {
        // Reset so the AbC, Abc or aBC words are regenerated under the new style.
        generateWords = ""
        selectedStyle = seleted
        notifyDataSetChanged()
    }

    /**
     * Position 0 and every multiple of 10 are ads only when online and not premium; otherwise all
     * rows are content.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!BaseActivity.isNetConnected || isPremium()) {
            CONTENT
        } else {
            if((position < 1 ) || (position % 10 == 0)){AD}else{CONTENT}
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // When premium, the art row is inflated whatever the view type, so no ad holder is
        // created.
        return if (isPremium()) {
            ViewHolder(
                ItemArtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            if(viewType==AD){
                ViewHolder(
                    ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else{
                ViewHolder(
                    ItemArtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

        }
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Ad rows theme the shared style, start the ad load and return early, since the code below
        // casts to ItemArtBinding.
        val binding = if (getItemViewType(position) == 1) {

            (holder.binding as ItemAdsBinding).apply {
                defaultNativeAdStyle.apply {
                    setColorTheme(ContextCompat.getColor((holder.binding as ItemAdsBinding).root.context,
                        R.color.app_color))
                }
                loadNativeAd(holder)
            }
            return
        } else {
            holder.binding as ItemArtBinding
        }

        var item = list[position]
        when (selectedStyle) {
            "Normal" -> {
                binding.txtStyle.text = "${item.startStyle} ${item.enteredText} ${item.endStyle}"
            }

            "ABC" -> {
                binding.txtStyle.text =
                    "${item.startStyle} ${item.enteredText.uppercase()} ${item.endStyle}"
            }

            "AbC" -> {
                // Only the first bind after a reset computes the words. Later rows reuse them, so
                // each row shows the words of the item that filled the cache.
                if (generateWords == "") {
                    generateWords = getFirstLastWordCap(item)
                }
                binding.txtStyle.text = "${item.startStyle} $generateWords ${item.endStyle}"
            }

            "Abc" -> {
                if (generateWords == "") {
                    generateWords = getFirstWordCap(item)
                }
                binding.txtStyle.text = "${item.startStyle} $generateWords ${item.endStyle}"
            }

            "aBC" -> {
                if (generateWords == "") {
                    generateWords = getFirstWordLow(item)
                }
                binding.txtStyle.text = "${item.startStyle} $generateWords ${item.endStyle}"
            }

            "abc" -> {
                binding.txtStyle.text =
                    "${item.startStyle} ${item.enteredText.lowercase()} ${item.endStyle}"
            }
        }
        // Listeners read txtStyle at tap time, so they get the text as currently shown.
        binding.imgCopy.setOnClickListener {
            copyListeners?.invoke((binding as ItemArtBinding).txtStyle.text)
        }
        binding.imgShare.setOnClickListener {
            shareListeners?.invoke((binding as ItemArtBinding).txtStyle.text)
        }
        binding.imgWhatsapp.setOnClickListener {
            whatsappListeners?.invoke((binding as ItemArtBinding).txtStyle.text)
        }
        // The last row gets a 107-pixel bottom margin instead of 7. Both branches set params, so a
        // recycled row drops a margin left from an earlier bind.
        if(list.size-1 == position){//Setting Layout Params
            val params = ConstraintLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(10, 7, 10, 107)
            binding.clAll.layoutParams = params
        }else{
            val params = ConstraintLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(10, 7, 10, 7)
            binding.clAll.layoutParams = params
        }
    }

    /**
     * Splits on single spaces and skips the empty pieces left by repeated spaces. Words longer
     * than one letter get upper-case first and last letters and a lower-case middle, and single
     * letters go upper case. Each word is prefixed with a space, so "hello a world" becomes "
     * HellO A WorlD".
     */
    private fun getFirstLastWordCap(item: ArtStyleModel): String {
        var title = ""
        val arrWords = item.enteredText.split(" ")
        for (word in arrWords) {
            if (word.isNotEmpty()) {
                if(word.length > 1) {
                    var firstLetter: String =
                        if (word.length <= 1) word.uppercase(Locale.ROOT) else word[0].toString()
                            .uppercase(Locale.ROOT) + word.substring(1, word.length - 1)
                            .lowercase(Locale.ROOT) + word.substring(word.length - 1)
                            .uppercase(Locale.ROOT)
                    title += " $firstLetter"
                } else {
                    val firstLetter: String = word[0].toString()
                            .uppercase(Locale.ROOT)
                    title += " $firstLetter"
                }

            }
        }
        return title
    }

    /**
     * Lower-cases the first letter and upper-cases the rest of each word, each prefixed with a
     * space: "Hello world" becomes " hELLO wORLD".
     */
    private fun getFirstWordLow(item: ArtStyleModel): String {
        var title = ""
        val arrWords = item.enteredText.split(" ")
        for (word in arrWords) {
            if (word.isNotEmpty()) {
                var firstLetter: String =
                    if (word.length <= 1) word[0].toString().lowercase(Locale.ROOT) else word[0].toString()
                        .lowercase(Locale.ROOT) + word.substring(1)
                        .uppercase(Locale.ROOT)
                title += " $firstLetter"
            }
        }
        return title
    }

    /**
     * Upper-cases only the first letter and leaves the rest unchanged: "hello wORLD" becomes "
     * Hello WORLD".
     */
    private fun getFirstWordCap(item: ArtStyleModel): String {
        var title = ""
        val arrWords = item.enteredText.split(" ")
        for (word in arrWords) {
            if (word.isNotEmpty()) {
                var firstLetter: String =
                    if (word.length <= 1) word[0].toString().uppercase(Locale.ROOT) else word[0].toString()
                        .uppercase(Locale.ROOT) + word.substring(1)
                title += " $firstLetter"
            }
        }
        return title
    }

    private fun isPremium(context:Context) : Boolean{
        return true
    }

    // Ad load
    private fun loadNativeAd(holder: ViewHolder){
        val binding = holder.binding as ItemAdsBinding
        // The block runs in a new coroutine on Dispatchers.IO, so the bind returns before the ad
        // call. Each ad row bound sets count to 50 and adds one to totalAdLoad.
        CoroutineScope(Dispatchers.IO).launch {
            binding.nvFrame.apply {
                AppLovinUtils.showNativeAd(binding.nvFrame)
                count = 50
                totalAdLoad += 1
            }
        }
    }

    /**
     * Returns true, so every premium branch in this adapter is taken: no duplicate rows, no ad
     * view types and no ad holders.
     */
    private fun isPremium() : Boolean{
        return true
    }
}
