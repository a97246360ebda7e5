/*
 * Supplies lazy values for UnlockStyleActivity: case 0 returns the shared PrefsStore, creating and
 * storing it on first use, and any other case builds a StyleListAdapter over that store.
 */
package com.example.keyboard

import styledata.PrefsStore

class SessionProvider(
    @JvmField val activity: UnlockStyleActivity,
    @JvmField val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                if (PrefsStore.instance == null) {
                    PrefsStore.instance = PrefsStore(activity)
                }
                val instance = PrefsStore.instance
                instance ?: PrefsStore(activity)
            }
            else -> StyleListAdapter(activity.prefsStore.value as PrefsStore)
        }
    }
}
