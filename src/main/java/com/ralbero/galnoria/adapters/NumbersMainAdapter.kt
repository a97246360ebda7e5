/*
 * Supplies the full-size RecyclerView of number-style rows, one per StyleModel in list, each
 * showing the style's name, its rendering of the digits 0–9, and favourite, share and WhatsApp
 * icons. Binding fills those views from the model at the row's position. The holder forwards each
 * tap to the StyleClickListener given to the adapter, choosing the callback by the id of the
 * tapped view. Unlike the bubble variant, it leaves text size, visibility and background as the
 * layout defines them.
 */
package com.ralbero.galnoria.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbero.galnoria.R
import com.ralbero.galnoria.pojo.StyleModel
import com.ralbero.galnoria.utils.CommonFunctions

import java.util.ArrayList

class NumbersMainAdapter(
    val context: Context,
    private val commonFunctions: CommonFunctions,
    val list: ArrayList<StyleModel>,
    private val clickListener: StyleClickListener,
) : RecyclerView.Adapter<NumbersMainAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val viewHolder: MyViewHolder
        val view = LayoutInflater.from(context).inflate(R.layout.item_style, viewGroup, false)
        viewHolder = MyViewHolder(view, clickListener)
        return viewHolder
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        val model: StyleModel = list[position]

        myViewHolder.tvStyleName.text = CommonFunctions.getStyleName(model)
        myViewHolder.tvStyleDemo.text =
            commonFunctions.convertWord("0123456789", false, null, model)

        // Both branches set an icon because holders are recycled; setting only one would leave the
        // previous row's heart on a reused view.
        if (model.isFavourite) {
            myViewHolder.ivFavourite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_favorite
                )
            )
        } else {
            myViewHolder.ivFavourite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_not_favorite
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(
        itemView: View,
        private var styleClickListener: StyleClickListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val tvStyleName: TextView = itemView.findViewById(R.id.tv_style_name)
        var tvStyleDemo: TextView = itemView.findViewById(R.id.tv_style_demo)
        var ivFavourite: ImageView = itemView.findViewById(R.id.iv_favourite)
        private var ivShare: ImageView = itemView.findViewById(R.id.iv_share)
        private var ivWhatsapp: ImageView = itemView.findViewById(R.id.iv_whatsapp)

        init {
            itemView.setOnClickListener(this)
            ivFavourite.setOnClickListener(this)
            ivShare.setOnClickListener(this)
            ivWhatsapp.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Skips taps while the holder has no adapter position, for example during removal, so
            // callers never receive NO_POSITION (-1) as an index.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when (view?.id) {
                R.id.iv_favourite -> {
                    styleClickListener.onFavouriteClick(view as ImageView, adapterPosition)
                }
                // Share and WhatsApp receive the displayed preview text rather than the position,
                // so they send exactly what the row shows.
                R.id.iv_share -> {
                    styleClickListener.onShareClick(view as ImageView, tvStyleDemo.text)
                }
                R.id.iv_whatsapp -> {
                    styleClickListener.onWhatsappClick(view as ImageView, tvStyleDemo.text)
                }
                else -> {
                    styleClickListener.onItemClick(view!!, adapterPosition)
                }
            }
        }
    }

}
