/*
 * Shows help entries taken from Firestore documents, with each row showing the question field
 * "preg" and the answer field "res". loadData replaces all entries and redraws every row.
 */
package com.ralbero.galnoria.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.DocumentSnapshot
import com.ralbero.galnoria.databinding.ItemHelpBinding

class HelpAdapter : RecyclerView.Adapter<HelpAdapter.ViewHolder>() {
    private val list = ArrayList<DocumentSnapshot>()

    fun loadData(list: ArrayList<DocumentSnapshot>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val item = list[position]
            binding.txtHelpQuestion.text = item.getString("preg")
            // Turns literal backslash sequences stored in the text into real control characters;
            // for example, a stored a\nb shows as two lines. If the field is absent, the null text
            // leaves the view empty.
            binding.txtHelper.text = item.getString("res")?.replace("\\n", "\n")?.replace("\\t", "\t")
        }
    }

    override fun getItemCount() = list.size

    class ViewHolder(val binding: ItemHelpBinding) : RecyclerView.ViewHolder(binding.root)

}
