/*
 * Handles the result of the unlock step for the style at a given position. On true it sets that
 * style's record to expire one day from now, saves the list, reloads it into the shared ref and
 * refreshes every style's unlocked flag and the adapter. It then leaves the screen. On false it
 * does nothing.
 */
package com.example.keyboard

import com.example.keyboard.utils.StyleModel

import kotlin.jvm.internal.Ref

import styledata.PrefsStore
import styledata.UnlockRecord

class UnlockConfirmCallback(
    val activity: UnlockStyleActivity,
    val position: Int,
    val listRef: Ref.ObjectRef<ArrayList<UnlockRecord>>
) : (Boolean) -> Unit {

    override fun invoke(isConfirm: Boolean) {
        if (isConfirm) {
            // position indexes the activity's style list directly, so it must be in range for that
            // list.
            val style = (activity.styles.value as ArrayList<*>)[position] as StyleModel
            val list = listRef.element

            val index = UnlockStyleActivity.indexOfStyle(list, style)

            if (index == -1) {
                // 24 * 60 * 60 * 1000 = 86,400,000 ms fits in an Int before it is added to the
                // Long time.
                val endTime = System.currentTimeMillis() + 24 * 60 * 60 * 1000
                list.add(UnlockRecord(style.name, style.shortName, endTime))
            } else {
                // An existing record is set to 24 hours from now, not extended from its old
                // expiry.
                list[index].expiresAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000
            }

            val sp = activity.prefsStore.value as PrefsStore
            sp.saveList(list as ArrayList<Any>)

            // The ref is replaced with the stored copy, so later callbacks sharing it see what was
            // saved.
            listRef.element = sp.loadList(UnlockRecord::class.java, "unlock_list")

            val now = System.currentTimeMillis()
            for (record in listRef.element) {
                for (s in activity.styles.value as ArrayList<StyleModel>) {
                    if (record.name.equals(s.name, true) && record.shortName.equals(s.shortName, true)) {
                        // A style whose record expires at now + 1 is unlocked, and one that
                        // expires exactly at now is locked again.
                        s.unlocked = record.expiresAt > now
                    }
                }
            }

            (activity.adapter.value as StyleListAdapter).apply {
                styleList = activity.styles.value as ArrayList<StyleModel>
                notifyDataSetChanged()
            }
            // The screen closes only after a confirmed unlock.
            activity.onBackPressed()
        } else {
            val DEFAULT_INDEX = UnlockStyleActivity.DEFAULT_INDEX
        }
    }
}
