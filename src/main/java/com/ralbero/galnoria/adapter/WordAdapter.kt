/*
 * Binds a list of letter styles to rows that preview text in each style. The case option set by
 * updateStyle is applied first, and the result is then passed to convertWord with the row's model.
 * setContext must run before any row binds. Clicks reach the screen through the listener setters,
 * and each row hands its model or its shown text to them.
 */
package com.ralbero.galnoria.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemStyleWordsBinding
import com.ralbero.galnoria.model.WordModel
import com.ralbero.galnoria.utils.alphabetsPreviewWord
import com.ralbero.galnoria.utils.convertWord
import com.ralbero.galnoria.utils.getStyleName

/**
 * The letter styles of the text tab: each row shows the typed text (or the style's name) in its
 * style, in the letter case chosen in the tab's case list (Normal, ABC, Abc, aBC, AbC, abc).
 */
class WordAdapter : RecyclerView.Adapter<WordAdapter.ViewHolder>() {
    /**
     * This is lateinit, so binding a row before setContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private val list = ArrayList<WordModel>()
    private var style = "Normal"
    private var favouriteListeners: ((WordModel) -> Unit)? = null
    private var shareListeners: ((CharSequence) -> Unit)? = null
    private var whatappsListeners: ((CharSequence) -> Unit)? = null
    private var onEditorOpenListeners: ((WordModel) -> Unit)? = null

    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Copies the given items, so later changes to the caller's list show only after another
     * loadData.
     */
    fun loadData(wordList: ArrayList<WordModel>) {
        list.clear()
        list.addAll(wordList)
        notifyDataSetChanged()
    }

    /**
     * Any value other than the five case names leaves the text as typed.
     */
    fun updateStyle(style: String) {
        this.style = style
        notifyDataSetChanged()
    }

    fun setFavouriteListeners(listener: (WordModel) -> Unit) {
        favouriteListeners = listener
    }

    fun setShareListeners(listener: (CharSequence) -> Unit) {
        shareListeners = listener
    }

    fun setWhatappsListeners(listener: (CharSequence) -> Unit) {
        whatappsListeners = listener
    }

    fun setOnEditorOpenListeners(listener: (WordModel) -> Unit) {
        onEditorOpenListeners = listener
    }

    private fun applyCase(text: String): String {
        // Splitting on single spaces keeps empty pieces for repeated spaces, so joining them back
        // keeps the spacing.
        val words = text.split(" ")
        // On "hello world", ABC gives "HELLO WORLD", Abc gives "Hello World" and aBC gives "hELLO
        // wORLD".
        return when (style) {
            "ABC" -> text.uppercase()
            "abc" -> text.lowercase()
            "Abc" -> words.joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
            "aBC" -> words.joinToString(" ") { it.uppercase().replaceFirstChar(Char::lowercaseChar) }
            "AbC" -> words.joinToString(" ") {
                // AbC raises each word's first and last letters and lowers the middle, so "hello
                // world" becomes "HellO WorlD"; a one-letter word is just upper-cased.
                if (it.length > 1) it.first().uppercase() + it.substring(1, it.length - 1).lowercase() + it.last().uppercase()
                else it.uppercase()
            }
            else -> text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemStyleWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        with(holder.binding) {
            val styleName = model.getStyleName()
            tvStyleName.text = styleName
            // With no typed text, the row previews the style_letters string, two spaces and the
            // style's name.
            val text = alphabetsPreviewWord.ifEmpty { context.getString(R.string.style_letters) + "  " + styleName }
            tvStyleDemo.text = convertWord(applyCase(text), false, model, null)
            ivFavourite.setImageDrawable(ContextCompat.getDrawable(context,
                if (model.DB_COL_FAVOURITE) R.drawable.ic_favorite else R.drawable.ic_not_favorite))
            ivFavourite.setOnClickListener {
                // Flips the flag on the shared model in place, tells the listener, then rebinds
                // only this row to swap the heart icon.
                model.DB_COL_FAVOURITE = !model.DB_COL_FAVOURITE
                favouriteListeners?.invoke(model)
                notifyItemChanged(holder.adapterPosition)
            }
            // Shares the text as displayed, already cased and styled.
            ivShare.setOnClickListener { shareListeners?.invoke(tvStyleDemo.text) }
            ivWhatsapp.setOnClickListener { whatappsListeners?.invoke(tvStyleDemo.text) }
            root.setOnClickListener { onEditorOpenListeners?.invoke(model) }
        }
    }

    class ViewHolder(val binding: ItemStyleWordsBinding) : RecyclerView.ViewHolder(binding.root)
}
