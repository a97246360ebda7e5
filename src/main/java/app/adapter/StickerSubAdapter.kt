/*
 * Shows sticker images in a list and hands the tapped sticker's model to a listener. Each bind
 * loads data.stickerImage into imgStickers with Glide and sets a click handler that passes that
 * row's StickersSubModel to listener. A tap does nothing while listener is null, and the caller
 * must notify after changing items.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.galnoria.callbacks.StickerModelHandler
import com.bumptech.glide.Glide
import com.ralbero.galnoria.databinding.ItemSubStickersBinding
import com.ralbero.galnoria.model.StickersSubModel

class StickerSubAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class StickerSubViewHolder(val binding: ItemSubStickersBinding): RecyclerView.ViewHolder(binding.root)

    val items: ArrayList<StickersSubModel> = arrayListOf()
    var listener: StickerModelHandler? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StickerSubViewHolder
        val data = items[position]
        val binding = viewHolder.binding
        // A new Glide load into the same view replaces any request still pending from the row this
        // holder showed before.
        Glide.with(binding.imgStickers).load(data.stickerImage).into(binding.imgStickers)
        binding.root.setOnClickListener {
            listener?.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSubStickersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StickerSubViewHolder(binding)
    }

}
