/*
 * A BaseAdapter that shows each string in a row view and, on a tap, commits that string through
 * the input method's current connection.
 */
package com.example.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * Grid of text snippets in the keyboard's panels; a tap types the snippet into the field being
 * edited.
 */
open class FontGridAdapter(
    private val ime: SM_SimpleIME,
    private val mappings: Array<String>
) : BaseAdapter() {

    override fun getCount(): Int = mappings.size

    override fun getItem(position: Int): Any = mappings[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(ime).inflate(R.layout.sm_list_row_item, parent, false)
        view.findViewById<TextView>(R.id.emojiicons).text = mappings[position]
        // The listener is set again on every bind, so a recycled row types its new string. With no
        // connection the tap does nothing, and the argument 1 leaves the cursor after the inserted
        // text.
        view.setOnClickListener { ime.currentInputConnection?.commitText(mappings[position], 1) }
        return view
    }
}
