/*
 * Shows word entries as selectable chips labelled with each word's phonetics, formatted by
 * DialogHolder. setWords replaces the list, selectedPosition marks the one highlighted chip, and a
 * tap reports the word at the tapped position through onWordClick.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.model.WordModel
import app.binding.WordItemBinding
import app.utils.DialogHolder

class WordListAdapter : RecyclerView.Adapter<WordListAdapter.WordHolder>() {

    val words = arrayListOf<WordModel>()
    /**
     * Starts at 0 and is never changed inside the adapter, so callers set it and refresh the list
     * to move the highlight.
     */
    var selectedPosition = 0

    var onWordClick: ((WordModel) -> Unit)? = null

    fun setWords(wordList: ArrayList<WordModel>) {
        words.clear()
        words.addAll(wordList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return words.size
    }

    override fun onBindViewHolder(holder: WordHolder, position: Int) {
        val word = words[position]
        val context = holder.binding.rootLayout.context

        val phonetics = DialogHolder.getPhonetics(word)

        holder.binding.wordText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)

        holder.binding.wordText.text = word.DB_COL_ALPHABET_CAPS.toString()

        if (selectedPosition == position) {
            holder.binding.wordLayout.setBackgroundResource(R.drawable.shape_speaking_button)
        } else {
            holder.binding.wordLayout.setBackgroundResource(R.drawable.shape_speaking_button_inverse)
        }

        // This replaces the capital letter set above. The chip shows the global_empty_string
        // resource, two spaces and the phonetics, with the word passed in formatText's third
        // argument.
        holder.binding.wordText.text = DialogHolder.formatText(
            context.getString(R.string.global_empty_string) + "  " + phonetics,
            false,
            word,
            null
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordHolder {
        return WordHolder(WordItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    inner class WordHolder(val binding: WordItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        init {
            binding.wordLayout.setOnClickListener {
                // The position is looked up when the chip is tapped, not at bind, and NO_POSITION
                // is skipped so that words is never read at -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onWordClick?.invoke(words[adapterPosition])
            }
        }
    }
}
