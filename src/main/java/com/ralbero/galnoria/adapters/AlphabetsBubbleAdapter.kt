/*
 * Shows a list of StyleModel entries as preview rows, and adapterCheck decides how each row is
 * laid out. The adapter keeps no state beyond its constructor arguments. Each bind reads list by
 * position, asks CommonFunctions for the style name and for a preview converted into that style,
 * and sets the favourite icon. For the three handled modes it also applies a compact, text-only
 * look. Each MyViewHolder sends clicks on the row and its three icons to the shared
 * StyleClickListener, passing either the row position or the preview text currently shown.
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

class AlphabetsBubbleAdapter(
    val context: Context,
    private val commonFunctions: CommonFunctions,
    val adapterCheck: String,
    val list: ArrayList<StyleModel>,
    private val clickListener: StyleClickListener
) : RecyclerView.Adapter<AlphabetsBubbleAdapter.MyViewHolder>() {

    /**
     * Mode keys compared against adapterCheck in onBindViewHolder; only BUBBLE_ALL_ALPHABET,
     * BUBBLE_FAV_ALPHABET and BUBBLE_FAV_NUMBER have a branch there.
     */
    companion object {
        const val BUBBLE_ALL_ALPHABET = "bubble_all_alphabets"
        const val BUBBLE_ALL_NUMBERS = "bubble_all_numbers"
        const val BUBBLE_FAV_NUMBER = "bubble_fav_numbers"
        const val BUBBLE_FAV_ALPHABET = "bubble_fav_alphabets"

        const val MAIN_ALL_ALPHABET = "main_all_alphabets"
        const val MAIN_ALL_NUMBERS = "main_all_numbers"
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // Every row uses item_style, so viewType is not consulted; attachToRoot is false because
        // RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_style, viewGroup, false)
        return MyViewHolder(
            view,
            clickListener
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        // The plain name is kept in a local because it is also appended to the preview text in the
        // alphabet branches.
        val name = CommonFunctions.getStyleName(model)
        holder.tvStyleName.text = name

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
            //setting Image
            holder.ivFavourite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_not_favorite
                )
            )
        }

        // For an adapterCheck value with no branch here, the row's text size, visibility and
        // background stay as the layout inflated them or as an earlier bind of this holder left
        // them.
        when (adapterCheck) {
            BUBBLE_ALL_ALPHABET -> {
                // Compact look: the preview is sized at 12dp and the name, favourite, share and
                // WhatsApp views are hidden, so only the styled text remains.
                holder.tvStylePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                holder.tvStyleName.visibility = View.GONE
                holder.ivFavourite.visibility = View.GONE
                holder.ivShare.visibility = View.GONE
                holder.ivWhatsapp.visibility = View.GONE

                // The preview is the style_letters string, two spaces, then the style name, all
                // passed through convertWord with the model as the third argument; for a style
                // named "X" the input is style_letters + "  X".
                holder.tvStylePreview.text = commonFunctions.convertWord(
                    context.getString(R.string.style_letters) + "  " + name,
                    false,
                    model,
                    null
                )
                // The background is set in both branches so a recycled row does not keep the
                // default-style highlight from a row it showed earlier.
                if (model.isDefault) {
                    holder.clMainLayout.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_default_style
                    )
                } else {
                    holder.clMainLayout.background = ContextCompat.getDrawable(
                        context,
                        android.R.color.transparent
                    )
                }
            }
            // Same sizing, hidden views, preview text and background rule as BUBBLE_ALL_ALPHABET.
            BUBBLE_FAV_ALPHABET -> {
                holder.tvStylePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                holder.tvStyleName.visibility = View.GONE
                holder.ivFavourite.visibility = View.GONE
                holder.ivShare.visibility = View.GONE
                holder.ivWhatsapp.visibility = View.GONE

                holder.tvStylePreview.text = commonFunctions.convertWord(
                    context.getString(R.string.style_letters) + "  " + name,
                    false,
                    model,
                    null
                )
                if (model.isDefault) {
                    holder.clMainLayout.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_default_style
                    )
                } else {
                    holder.clMainLayout.background = ContextCompat.getDrawable(
                        context,
                        android.R.color.transparent
                    )
                }
            }
            BUBBLE_FAV_NUMBER -> {
                holder.tvStylePreview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                holder.tvStyleName.visibility = View.GONE
                holder.ivFavourite.visibility = View.GONE
                holder.ivShare.visibility = View.GONE
                holder.ivWhatsapp.visibility = View.GONE

                // The numbers mode converts the ten digits with null as the third argument and the
                // model as the fourth, the reverse of the alphabet branches.
                holder.tvStylePreview.text =
                    commonFunctions.convertWord("0123456789", false, null, model)
                if (model.isDefault) {
                    holder.clMainLayout.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_default_style
                    )
                } else {
                    holder.clMainLayout.background = ContextCompat.getDrawable(
                        context,
                        android.R.color.transparent
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up the row's views once, when the holder is created, and registers itself on all four
     * click targets so that one onClick dispatches by view id.
     */
    class MyViewHolder(
        itemView: View,
        private var styleClickListener: StyleClickListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val clMainLayout: ConstraintLayout = itemView.findViewById(R.id.cl_main_layout)
        val tvStyleName: TextView = itemView.findViewById(R.id.tv_style_name)
        var tvStylePreview: TextView = itemView.findViewById(R.id.tv_style_demo)
        var ivFavourite: ImageView = itemView.findViewById(R.id.iv_favourite)
        var ivShare: ImageView = itemView.findViewById(R.id.iv_share)
        var ivWhatsapp: ImageView = itemView.findViewById(R.id.iv_whatsapp)

        init {
            itemView.setOnClickListener(this)
            ivFavourite.setOnClickListener(this)
            ivShare.setOnClickListener(this)
            ivWhatsapp.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // A holder whose row is being removed or is not yet laid out reports NO_POSITION;
            // returning here keeps -1 from reaching the listener.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            when (view?.id) {
                R.id.iv_favourite -> {
                    styleClickListener.onFavouriteClick(view as ImageView, adapterPosition)
                }
                R.id.iv_share -> {
                    // Share and WhatsApp receive the converted text already shown in the preview,
                    // not the model, so what is sent matches what is on screen.
                    styleClickListener.onShareClick(view as ImageView, tvStylePreview.text)
                }
                R.id.iv_whatsapp -> {
                    styleClickListener.onWhatsappClick(view as ImageView, tvStylePreview.text)
                }
                else -> {
                    // Clicks on the row itself land here, since itemView's id has no case of its
                    // own.
                    styleClickListener.onItemClick(view!!, adapterPosition)
                }
            }
        }
    }
}
