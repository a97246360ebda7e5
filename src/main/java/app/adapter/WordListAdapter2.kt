/*
 * Feeds a RecyclerView with a list of words, each shown as a row whose text is drawn in a chosen
 * letter-case style, with native ad rows mixed in. setWords copies the caller's list into words
 * and inserts empty placeholder models at the ad slots. getItemViewType picks the same slots by
 * position, so onCreateViewHolder inflates an ad layout there and onBindViewHolder loads an ad
 * instead of binding the placeholder. Both checks read AppPreferences.showAds and d_2.b(), so
 * these must not change between setWords and binding, or placeholders and ad positions drift
 * apart. The companion helpers build the case variants used by the style switch.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.galnoria.callbacks.LambdaDispatcher
import app.galnoria.callbacks.MainCallbackDispatcher
import app.fragments.WordClickHandler
import app.listeners.ClickAction
import app.model.AppPreferences
import app.utils.formatWord
import app.utils.loadNativeAd
import app.utils.searchText
import app.utils.styleText
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemAdsBinding
import com.ralbero.galnoria.databinding.ItemStyleWordsBinding
import com.ralbero.galnoria.model.WordModel
import com.zipoapps.premiumhelper.d_2
import java.util.ArrayList

class WordListAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for the adapter, holding both real words and ad placeholders; its indices are
     * the adapter positions.
     */
    val words: ArrayList<WordModel> = arrayListOf()
    var clickListener: WordClickHandler? = null
    var deleteListener: WordClickHandler? = null
    var speakListener: LambdaDispatcher? = null
    var favouriteListener: MainCallbackDispatcher? = null
    /**
     * Chooses the text rendering in onBindViewHolder; only "Normal", "ABC", "AbC", "Abc", "aBC"
     * and "abc" rewrite the first line, and any other value leaves it as the caps alphabet string.
     */
    var style: String = "Normal"

    override fun getItemCount() = words.size

    override fun getItemViewType(position: Int): Int {
        // With ads off, or d_2.b() true, every row is type 0, a word row.
        if (!AppPreferences.showAds || d_2.b()) {
            return 0
        }
        return when {
            // Type 1 marks ad slots at positions 0, 10, 20 and so on, which are the slots where
            // setWords put placeholders.
            position < 1 -> 1
            else -> if (position % 10 == 0) 1 else 0
        }
    }



    fun setWords(wordList: ArrayList<WordModel>) {
        words.clear()
        // Source indices 0, 9, 18 and so on each get a placeholder before them; with one
        // placeholder per nine words these land at positions 0, 10 and 20, matching the position %
        // 10 test. For example, 12 words become 14 items, with ads at 0 and 10 and word 9 at
        // position 11.
        wordList.withIndex().forEach {
            // An empty placeholder item marks the slots where an ad is shown
            if (AppPreferences.showAds && ((!d_2.b() && it.index < 1) || (!d_2.b() && it.index % 9 == 0))
                ) {
                words.add(
                    WordModel(
                        DB_COL_ALPHABET_SMALL = ArrayList(),
                        DB_COL_ALPHABET_CAPS = ArrayList(),
                        DB_COL_FAVOURITE = false
                    )
                )
            }
            words.add(it.value)
        }
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    class WordViewHolder(val binding : ViewBinding)
        : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder only creates WordViewHolder; which binding it
         * wraps depends on the view type.
         */
        val boundHolder = holder as WordViewHolder
        val itemViewType = getItemViewType(position)
        val holderBinding = boundHolder.binding
        if(itemViewType==1)
        {
            val binding = holderBinding as ItemAdsBinding
            // The placeholder model at this position is not read here; the row only hosts the ad.
            loadNativeAd(binding.frameLayout)
        } else {

            val binding = holderBinding as ItemStyleWordsBinding

        val word = words[position]
        val context = binding.rootLayout.context
        // The first line starts as the caps alphabet text and is overwritten below when style
        // matches one of the known names.
        var wordTitle = formatWord(word)
        binding.secondText.text = wordTitle
        var alphaNumber = "${word.DB_COL_ALPHABET_CAPS}"
        binding.firstText.text = alphaNumber
        when(style){
            "Normal"->{
               // With no search text, a sample string, two spaces and the formatted word are
               // shown; otherwise the current searchText is shown in this style instead.
               binding.firstText.text = styleText(when(searchText.isEmpty()) {
                   true->context.getString(R.string.sample_text).plus("  ").plus(wordTitle)
                   false->searchText
               }, false, word, null)
            }
            "ABC"->{
                binding.firstText.text =styleText( when(searchText.isEmpty()) {
                    true->context.getString(R.string.sample_text).uppercase()
                        .plus("  ").plus(wordTitle)
                    false->
                        searchText.uppercase()
                }, false, word, null)
            }
            "AbC"->{
                binding.firstText.text =styleText(when(searchText.isEmpty()) {
                    // The companion formatters put a space before each word, so this text begins
                    // with a space.
                    true->formatMixedCaseAbC(context.getString(R.string.sample_text)).plus("  ").plus(wordTitle)
                    false->formatMixedCaseAbC(searchText)
                }, false, word, null)
            }
            "Abc"->{
                binding.firstText.text = styleText(when(searchText.isEmpty()) {
                    true->formatCapitalized(context.getString(R.string.sample_text)).plus("  ").plus(wordTitle)
                    false->formatCapitalized(searchText)
                }, false, word, null)
            }
            "aBC"->{
                binding.firstText.text = styleText(when(searchText.isEmpty()) {
                    true->formatInvertedCapital(context.getString(R.string.sample_text)).plus("  ").plus(wordTitle)
                    false->formatInvertedCapital(searchText)
                }, false, word, null)
            }
            "abc"->{
                binding.firstText.text = styleText(when(searchText.isEmpty()) {
                    true->context.getString(R.string.sample_text).lowercase()
                        .plus("  ").plus(wordTitle)
                    false->searchText.lowercase()}
                , false, word, null)
            }
        }
            val fav = word.DB_COL_FAVOURITE
            if (fav) {
                binding.firstIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.baseline_star_24)
                )
            } else {
                binding.firstIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.baseline_star_outline_24)
                )
            }
            // Position is captured at bind time, so this listener keeps the position the row had
            // when it was bound.
            binding.firstIcon.setOnClickListener(FavouriteClickListener(word, this, position))
            binding.secondIcon.setOnClickListener(ClickAction(7, this, holderBinding))
            binding.thirdIcon.setOnClickListener(WrappedClickListener(3, this, holderBinding))
            // Layout params are reset on every bind, not only for the last row, because a recycled
            // view would otherwise keep the 107 bottom margin it got as a former last row.
            val lastIndex = words.size.minus(1)
            if(position==lastIndex) {
                val params : ViewGroup.MarginLayoutParams =
                    ConstraintLayout.b(ViewGroup.LayoutParams.MATCH_PARENT)

                params.setMargins(10,7,10,107)

                binding.contentLayout.layoutParams = params
            }
	    else {
                val params : ViewGroup.MarginLayoutParams =
                    ConstraintLayout.b(ViewGroup.LayoutParams.MATCH_PARENT)

                params.setMargins(10,7,10,7)
                binding.contentLayout.layoutParams = params
            }
            binding.rootLayout.setOnClickListener(SpeakClickListener(4, this, word))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // With d_2.b() true only word layouts are inflated, which matches getItemViewType
        // returning 0 for every position in that case.
        if(d_2.b())
        {
            var binding = ItemStyleWordsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            viewHolder = WordViewHolder(binding)
        }
        else {
            if(viewType == 1) {
                var binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                viewHolder = WordViewHolder(binding)
            } else {
                var binding = ItemStyleWordsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                viewHolder = WordViewHolder(binding)
            }
        }
        return viewHolder
    }
    companion object {
        /**
         * Upper-cases the first and last letter of each space-separated word and lower-cases the
         * middle, so "hello world" gives " HellO WorlD" with a leading space; runs of spaces
         * collapse because empty pieces are skipped, and empty input gives an empty string.
         */
        fun formatMixedCaseAbC(input: String): String {
            val words = input.split(" ")
            var newText = ""
            for (word in words) {
                if (word.isNotEmpty()) {
                    val formattedWord = if (word.length > 1) {
                        word.first().toString().uppercase() +
                                word.substring(1, word.length - 1).lowercase() +
                                word.last().toString().uppercase()
                    } else {
                        word.first().toString().uppercase()
                    }
                    newText += " $formattedWord"
                }
            }
            return newText
        }
        /**
         * Upper-cases only the first letter of each word and keeps the rest as given, so "hello
         * World" gives " Hello World".
         */
        fun formatCapitalized(input: String): String {
            val words = input.split(" ")
            var newText = ""
            for (word in words) {
                if (word.isNotEmpty()) {
                    val formattedWord = if (word.length > 1) {
                        word.first().toString().uppercase() + word.substring(1)
                    } else {
                        word.first().toString().uppercase()
                    }
                    newText += " $formattedWord"
                }
            }
            return newText
        }
        /**
         * Lower-cases the first letter of each word and upper-cases the rest, so "Hello" gives "
         * hELLO".
         */
        fun formatInvertedCapital(input: String): String {
            val words = input.split(" ")
            var newText = ""
            for (word in words) {
                if (word.isNotEmpty()) {
                    val formattedWord = if (word.length > 1) {
                        word.first().toString().lowercase() + word.substring(1).uppercase()
                    } else {
                        word.first().toString().lowercase()
                    }
                    newText += " $formattedWord"
                }
            }
            return newText
        }

    }
}
