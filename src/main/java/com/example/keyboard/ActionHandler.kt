/*
 * Bundles four unrelated callbacks into one function object. caseId is fixed at construction and
 * picks the branch. receiver and arg are cast to whatever that branch needs, so a mismatched
 * combination throws ClassCastException only when invoke runs. Any caseId other than 0, 1 or 2
 * falls into the lock-release branch.
 */
package com.example.keyboard

import com.ralbero.galnoria.model.StickersSubModel
import com.ralbero.galnoria.model.WordModel
import com.ralbero.galnoria.services.ServiceAccessibility
import app.database.AppDaoImpl
import kotlin.jvm.internal.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sqlite.SqlStatement
import sync.Lock

class ActionHandler(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val arg: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val position = value as Int
                val unlockStyleActivity = receiver as UnlockStyleActivity
                val sessionManager = unlockStyleActivity.storageLazy.value
                // A missing "ispremium" key counts as premium, so no ad loads until false has been
                // stored.
                val isPremium = sessionManager.prefs.getBoolean("ispremium", true)
                val styleModel = unlockStyleActivity.styleListLazy.value[position]
                // Styles 5 to 19 are free; the others need premium or an unlock.
                if (!isPremium && (5 > position || position >= 20) && !styleModel.unlocked) {
                    // Example: position 3, not premium and still locked, shows the dialog and
                    // loads an ad, while position 7 does nothing and still returns Unit.
                    unlockStyleActivity.progressDialogLazy.value.show()
                    unlockStyleActivity.adLoaderLazy.value.loadAd(
                        unlockStyleActivity,
                        PurchaseConfirmCallback(unlockStyleActivity, arg as u_2, styleModel)
                    )
                }
                return Unit
            }
            1 -> {
                val statement = value as SqlStatement
                (receiver as AppDaoImpl).insertAdapter.bind(statement, arg as StickersSubModel)
                return null
            }
            2 -> {
                val wordModel = value as WordModel
                val service = receiver as ServiceAccessibility
                val text = arg as String?
                CoroutineScope(Dispatchers.Main).launch {
                    service.processWord(wordModel, text)
                }
                return Unit
            }
            else -> {
                (receiver as Lock).release(null)
                return Unit
            }
        }
    }
}
