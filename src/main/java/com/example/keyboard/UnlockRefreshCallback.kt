/*
 * Like UnlockConfirmCallback, but for a style object given directly and without leaving the
 * screen. On true it creates or renews that style's record for 24 hours, saves the list and
 * reloads it into the shared ref. It then recomputes every style's unlocked flag and redraws the
 * list. On false it does nothing.
 */
package com.example.keyboard

import com.example.keyboard.utils.StyleModel

import kotlin.jvm.internal.Ref

import styledata.PrefsStore
import styledata.UnlockRecord

class UnlockRefreshCallback(
    val activity: UnlockStyleActivity,
    val listRef: Ref.ObjectRef<ArrayList<UnlockRecord>>,
    val style: StyleModel
) : (Boolean) -> Unit {

    override fun invoke(isConfirm: Boolean) {
        // Reading DEFAULT_INDEX has no effect on the result.
        UnlockStyleActivity.DEFAULT_INDEX
        if (isConfirm) {
            val list = listRef.element
            val i = UnlockStyleActivity.indexOfStyle(
                list, style
            )
            // -1 from indexOfStyle means no record yet, so a new one is added instead of updated.
            if (i == -1) {
                val currentTime = System.currentTimeMillis()
                val validTime = 24 * 60 * 60 * 1000
                list.add(UnlockRecord(style.name, style.shortName, currentTime + validTime))
            } else {
                list[i].expiresAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000
            }
            val sp = activity.prefsStore.value as PrefsStore
            sp.saveList(list as ArrayList<Any>)

            // The shared ref now holds the stored copy, not the list just changed.
            listRef.element = sp.loadList(UnlockRecord::class.java, "unlock_list")
            val current = System.currentTimeMillis()
            for (record in listRef.element) {
                for (style in (activity.styles.value as ArrayList<StyleModel>)) {
                    if (record.name.equals(style.name, true)
                        && record.shortName.equals(style.shortName, true)
                    ) {
                        // Each style whose names match a record has its flag recomputed; styles
                        // without a record keep their current flag.
                        style.unlocked = record.expiresAt > current
                    }
                }
            }
            (activity.adapter.value as StyleListAdapter).apply {
                styleList = activity.styles.value as ArrayList<StyleModel>
                notifyDataSetChanged()
            }
        }
    }
}
