/*
 * Callbacks a style row raises: position-based item and favourite taps, and text-based share and
 * WhatsApp requests carrying the row's preview.
 */
package com.ralbero.galnoria.adapters

import android.view.View
import android.widget.ImageView

interface StyleClickListener {
    fun onItemClick(view: View, position : Int)
    fun onFavouriteClick(ivFavourite: ImageView, position : Int)
    fun onShareClick(ivShare: ImageView, previewText: CharSequence)
    fun onWhatsappClick(ivWhatsapp: ImageView, previewText: CharSequence)
}
