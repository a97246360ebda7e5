/*
 * Shows one row per WordModel, each with a sample phrase rendered in that style through
 * convertWord. A row gets the stroked background when its position equals selectedPos. Taps are
 * caught in the ViewHolder and passed to applyStyleListener. The adapter never changes selectedPos
 * itself, so the caller must update it and notify the adapter for the highlight to move.
 */
package com.ralbero.galnoria.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbero.galnoria.R
import com.ralbero.galnoria.databinding.ItemFloatingStyleBinding
import com.ralbero.galnoria.model.WordModel
import com.ralbero.galnoria.utils.convertWord
import com.ralbero.galnoria.utils.getStyleName

class FloatingAlphaAdapter : RecyclerView.Adapter<FloatingAlphaAdapter.ViewHolder>() {
    val list = arrayListOf<WordModel>()
    /**
     * Public and starts at 0, so the first row is highlighted until the caller changes it.
     */
    var selectedPos = 0
    var applyStyleListener: ((wordModel: WordModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun loadData(wordList: ArrayList<WordModel>) {
        list.clear()
        list.addAll(wordList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFloatingStyleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        holder.binding.apply {

            val context = root.context

            val styleName = model.getStyleName()

            // The size is set on every bind so that recycled rows all show the same 12dp sample.
            tvStyleDemo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tvStyleDemo.text = model.DB_COL_ALPHABET_CAPS.toString()

            clMainLayout.setBackgroundResource(if(selectedPos == position){
                R.drawable.bg_default_style_strok
            } else {
                R.drawable.bg_default_style
            })

            // The sample text is the style_letters string, two spaces and the style's name,
            // converted with this row's model.
            val styledWord = convertWord(context.getString(R.string.style_letters) +"  "+ styleName, false, model, null)

            tvStyleDemo.text = styledWord
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inner so the click handler can read list and applyStyleListener. The handler is attached
     * once per holder and resolves the model at click time.
     */
    inner class ViewHolder(val binding: ItemFloatingStyleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.clMainLayout.setOnClickListener {
                // A value of -1 means the holder is not bound to a current position, for example
                // during removal, so there is no model to report.
                if (adapterPosition == -1) return@setOnClickListener
                val model = list[adapterPosition]
                applyStyleListener?.invoke(model)
            }
        }
    }

}
