/*
 * Supplies a compact RecyclerView of number-style previews, one row per StyleModel in list. Rows
 * reuse the item_style layout, but the holder's init shrinks the preview to 12dp and hides the
 * name, favourite, share and WhatsApp views, so each bubble shows just the digits 0–9 in its
 * style. Binding sets the text, favourite icon and background from the model. Clicks go unchanged
 * to the StyleClickListener passed in, and the adapter keeps no other state.
 */
package com.ralbero.galnoria.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbero.galnoria.R
import com.ralbero.galnoria.pojo.StyleModel
import com.ralbero.galnoria.utils.CommonFunctions

import java.util.ArrayList

/**
 * The list is read by position on every bind and count, so whoever changes it must call the
 * adapter's notify methods afterward to keep rows in step.
 */
class NumbersBubbleAdapter(
    val context: Context,
    private val commonFunctions: CommonFunctions,
    val list: ArrayList<StyleModel>,
    private val clickListener: StyleClickListener
) : RecyclerView.Adapter<NumbersBubbleAdapter.MyViewHolder>() {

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
        // Preview text is whatever convertWord returns for the fixed digit string and this row's
        // model; the share and WhatsApp callbacks later reuse this exact text.
        myViewHolder.tvStylePreview.text = commonFunctions.convertWord("0123456789", false, null, model)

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

        // The background is reset on every bind because holders are recycled: isDefault rows get
        // bg_default_style and all others get transparent, so a holder moving from a default row
        // to a plain one loses its highlight.
        myViewHolder.clMainLayout.background = ContextCompat.getDrawable(
            context,
            if (model.isDefault) R.drawable.bg_default_style else android.R.color.transparent
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(
        itemView: View,
        private var styleClickListener: StyleClickListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val clMainLayout: ConstraintLayout = itemView.findViewById(R.id.cl_main_layout)
        val tvStyleName: TextView = itemView.findViewById(R.id.tv_style_name)
        var tvStylePreview: TextView = itemView.findViewById(R.id.tv_style_demo)
        var ivFavourite: ImageView = itemView.findViewById(R.id.iv_favourite)
        private var ivShare: ImageView = itemView.findViewById(R.id.iv_share)
        private var ivWhatsapp: ImageView = itemView.findViewById(R.id.iv_whatsapp)

        init {
            itemView.setOnClickListener(this)
            ivFavourite.setOnClickListener(this)
            ivShare.setOnClickListener(this)
            ivWhatsapp.setOnClickListener(this)

            // Bubble items show only a small preview, without name or action icons
            tvStylePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
            tvStyleName.visibility = View.GONE
            ivFavourite.visibility = View.GONE
            ivShare.visibility = View.GONE
            ivWhatsapp.visibility = View.GONE
        }

        override fun onClick(view: View?) {
            // adapterPosition is NO_POSITION while the holder is detached or awaiting layout after
            // a data change; reporting it would hand callers an invalid index.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // With the icons GONE, taps normally come only from itemView and fall to the else
            // branch.
            when (view?.id) {
                R.id.iv_favourite -> {
                    styleClickListener.onFavouriteClick(view as ImageView, adapterPosition)
                }
                R.id.iv_share -> {
                    styleClickListener.onShareClick(view as ImageView, tvStylePreview.text)
                }
                R.id.iv_whatsapp -> {
                    styleClickListener.onWhatsappClick(view as ImageView, tvStylePreview.text)
                }
                else -> {
                    styleClickListener.onItemClick(view!!, adapterPosition)
                }
            }
        }
    }
}
