/*
 * Supplies the lazy values of UnlockStyleActivity, with caseId choosing which: 0 builds the view
 * binding, 1 loads the style list and any other value builds the ad-loading dialog. Each branch
 * reads the activity only when invoked, so forcing one lazy value can force others, as case 1 does
 * with prefsStore and wordList.
 */
package com.example.keyboard

import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import databinding.UnlockStyleBinding
import styledata.PrefsStore
import styledata.SessionHolder
import styledata.StyleUtils
import views.ViewFinder

class ActivityLazyInitializer(
    @JvmField val activity: UnlockStyleActivity,
    @JvmField val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val viewInflate = activity.layoutInflater.inflate(R.layout.activity_unlock_style, null, false)
                // missingId always names the view being checked next, so the exception reports the
                // first one absent. For example, if mainLayout and prev_btn exist but styleList
                // does not, the message names styleList.
                var missingId = R.id.mainLayout
                if (ViewFinder.findView(R.id.mainLayout, viewInflate) as ConstraintLayout? != null) {
                    missingId = R.id.prev_btn
                    val imageView = ViewFinder.findView(R.id.prev_btn, viewInflate) as ImageView?
                    if (imageView != null) {
                        missingId = R.id.styleList
                        val recyclerView = ViewFinder.findView(R.id.styleList, viewInflate) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.textView69
                            // textView69 must be present, but it is not kept in the binding.
                            if (ViewFinder.findView(R.id.textView69, viewInflate) as MaterialTextView? != null) {
                                return UnlockStyleBinding(viewInflate as ConstraintLayout, imageView, recyclerView)
                            }
                        }
                    }
                }
                val resourceName = viewInflate.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                val sessionManager = activity.prefsStore.value as PrefsStore
                val database = (activity.wordList.value as SessionHolder).styleData
                StyleUtils.loadStyles(sessionManager, database)
            }
            else -> {
                // The dialog is created but not shown; setCancelable(false) stops back presses and
                // outside taps from dismissing it.
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("Ad Loading...")
                builder.setCancelable(false)
                builder.create()
            }
        }
    }
}
