/*
 * Fills a grid with style names and shows a lock icon on cells the user can't use yet. names sets
 * the item count, while styleList supplies the unlocked flag at the same position, so styleList
 * must be at least as long as names.
 */
package com.example.keyboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.example.keyboard.utils.StyleModel
import styledata.PrefsStore

class StyleGridAdapter(
    @JvmField val context: Context,
    @JvmField val sessionManager: PrefsStore,
    @JvmField val names: Array<CharSequence>?,
    @JvmField val styleList: ArrayList<StyleModel>
) : BaseAdapter() {
    @JvmField
    val inflater: Lazy<LayoutInflater> = lazy { LayoutInflater.from(context) }

    override fun getCount(): Int {
        return names!!.size
    }

    override fun getItem(position: Int): Any {
        return names!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        // A recycled cell is reused when given; new cells are inflated without a parent.
        if (view == null) {
            view = inflater.value.inflate(R.layout.style_cell, null)
        }
        val textView = view?.findViewById<View>(R.id.title) as TextView
        val imageView = view!!.findViewById<View>(R.id.styleLock) as ImageView
        textView.text = names!![position]
        val styleModel = styleList[position]
        // Styles 5 to 19 are free; the others show a lock unless premium or unlocked.
        if (!sessionManager.prefs.getBoolean("ispremium", true) && (5 > position || position >= 20) && !styleModel.unlocked) {
            // 0 is View.VISIBLE and 8 is View.GONE; for example, position 20 with no premium and
            // no unlock shows the lock.
            imageView.visibility = 0
        } else {
            imageView.visibility = 8
        }
        return view
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
