/*
 * Lists styles in a RecyclerView, and each row shows a label built by StyleUtils from the shared
 * PrefsStore. styleList starts empty and is filled by assigning the field. clickHandler is also
 * set from outside, and each row's click listener is created from the holder with case 11.
 */
package com.example.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SwitchPanelBinding
import clicks.ViewClickListener
import com.example.keyboard.utils.StyleModel
import styledata.PrefsStore
import styledata.StyleUtils
import views.ViewFinder

class StyleListAdapter(
    @JvmField val sessionManager: PrefsStore
) : RecyclerView.Adapter<StyleListAdapter.StyleViewHolder>() {
    @JvmField
    var clickHandler: ((Any?) -> Any?)? = null

    @JvmField
    var styleList: ArrayList<StyleModel> = ArrayList()

    class StyleViewHolder(view: View, @JvmField val adapter: StyleListAdapter) : RecyclerView.ViewHolder(view) {
        @JvmField
        val binding: SwitchPanelBinding

        init {
            // rewards is checked first and then style_name, so the exception names the first
            // missing view; the rewards image is only checked, not kept.
            var missingId = R.id.rewards
            var textView: TextView? = null
            if (ViewFinder.findView(R.id.rewards, view) as ImageView? != null) {
                missingId = R.id.style_name
                textView = ViewFinder.findView(R.id.style_name, view) as TextView?
            }
            if (textView == null) {
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            binding = SwitchPanelBinding(view as ConstraintLayout, textView, 1)
            // Each holder attaches its click listener once, when it is created, not on every bind.
            view.setOnClickListener(ViewClickListener(this, 11))
        }
    }

    override fun getItemCount(): Int {
        return styleList.size
    }

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val item = styleList[position]
        // The label is rebuilt on every bind from the store, the item's name and the item.
        val styleName = StyleUtils.buildLabel(sessionManager, item.name, item)
        holder.binding.textView.text = styleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView attaches it.
        val viewInflate = LayoutInflater.from(parent.context).inflate(R.layout.item_unlock_style, parent, false)
        return StyleViewHolder(viewInflate, this)
    }
}
