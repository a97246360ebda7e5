/*
 * Lists StyleModel entries as full rows that show the style name, a styled preview and a favourite
 * icon. Each bind reads list by position and converts one of two inputs: the shared
 * CommonFunctions.alphabetsPreviewWord, or, when that is empty, the style_letters string plus the
 * name. It then picks the favourite icon from isFavourite. MyViewHolder sends clicks on the row
 * and its three icons to the StyleClickListener, passing either the position or the preview text.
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

class AlphabetsMainAdapter(
    val context: Context,
    private val commonFunctions: CommonFunctions,
    val list: ArrayList<StyleModel>,
    private val clickListener: StyleClickListener
) : RecyclerView.Adapter<AlphabetsMainAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_style, viewGroup, false)
        return MyViewHolder(
            view,
            clickListener
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        // getStyleName is called through the class itself, while convertWord needs the injected
        // commonFunctions instance.
        val name = CommonFunctions.getStyleName(model)
        //setting style name
        holder.tvStyleName.text = name
        //setting style demo
        holder.tvStyleDemo.text = commonFunctions.convertWord(
            if (CommonFunctions.alphabetsPreviewWord.isEmpty()) {
                context.getString(R.string.style_letters) + "  " + name
            } else {
                CommonFunctions.alphabetsPreviewWord
            },
            false,
            model,
            null
        )

        //Check For Already Favourite or Not
        if (model.isFavourite) {
            //if Favourite
            holder.ivFavourite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_favorite
                )
            )
        } else {
            //If not Favourite
            holder.ivFavourite.setImageDrawable(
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
        /**
         * The share and WhatsApp views are kept only to attach the click listener; this adapter
         * never changes their visibility.
         */
        private val ivShare: ImageView = itemView.findViewById(R.id.iv_share)
        private val ivWhatsapp: ImageView = itemView.findViewById(R.id.iv_whatsapp)

        init {
            itemView.setOnClickListener(this)
            ivFavourite.setOnClickListener(this)
            ivShare.setOnClickListener(this)
            ivWhatsapp.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // A row being removed or not yet laid out reports NO_POSITION, so the click is dropped
            // instead of passing -1 on.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            when (view?.id) {
                R.id.iv_favourite -> {
                    styleClickListener.onFavouriteClick(view as ImageView, adapterPosition)
                }
                R.id.iv_share -> {
                    // The listener gets the converted text currently shown, so the shared text
                    // matches the on-screen preview.
                    styleClickListener.onShareClick(view as ImageView, tvStyleDemo.text)
                }
                R.id.iv_whatsapp -> {
                    styleClickListener.onWhatsappClick(view as ImageView, tvStyleDemo.text)
                }
                else -> {
                    // Row clicks fall here because itemView's id has no case of its own.
                    styleClickListener.onItemClick(view!!, adapterPosition)
                }
            }
        }
    }
}
