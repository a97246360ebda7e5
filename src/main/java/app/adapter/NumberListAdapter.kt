/*
 * Shows number entries as small selectable chips whose text is the digit string, formatted by
 * DialogHolder for that entry. setNumbers replaces the list, selectedPosition picks the one
 * highlighted chip, and a tap reports the tapped entry through onNumberClick.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.model.NumberModel
import app.binding.WordItemBinding
import app.utils.DialogHolder

class NumberListAdapter : RecyclerView.Adapter<NumberListAdapter.NumberHolder>() {

    val numbers = arrayListOf<NumberModel>()
    /**
     * Starts at 0 and is never changed inside the adapter, so callers set it and refresh the list
     * to move the highlight.
     */
    var selectedPosition = 0

    var onNumberClick: ((NumberModel) -> Unit)? = null

    fun setNumbers(numberList: ArrayList<NumberModel>) {
        numbers.clear()
        numbers.addAll(numberList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return numbers.size
    }

    override fun onBindViewHolder(holder: NumberHolder, position: Int) {
        val word = numbers[position]

        holder.binding.wordText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)

        val phonetics = "0123456789"
        // The entry goes in formatText's last argument, with null in the word slot that
        // WordListAdapter fills instead.
        holder.binding.wordText.text = DialogHolder.formatText(phonetics, false, null, word)

        if (selectedPosition == position) {
            holder.binding.wordLayout.setBackgroundResource(R.drawable.shape_speaking_button)
        } else {
            holder.binding.wordLayout.setBackgroundResource(R.drawable.shape_speaking_button_inverse)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberHolder {
        return NumberHolder(WordItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    inner class NumberHolder(val binding: WordItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        init {
            binding.wordLayout.setOnClickListener {
                // adapterPosition is read at tap time, and NO_POSITION is ignored so that numbers
                // is never indexed with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onNumberClick?.invoke(numbers[adapterPosition])
            }
        }
    }
}
