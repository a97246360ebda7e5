/*
 * Handles the gate's result after a locked style row is tapped. It closes the loading dialog for
 * either result. On true it builds an UnlockRefreshCallback for the same shared record list and
 * style and runs it with false.
 */
package com.example.keyboard

import com.example.keyboard.utils.StyleModel

import java.util.Objects

import kotlin.jvm.internal.Ref

import unlock.UnlockGate
import unlock.UnlockGateConfig
import styledata.UnlockRecord

class PurchaseConfirmCallback(
    val activity: UnlockStyleActivity,
    val listRef: Ref.ObjectRef<ArrayList<UnlockRecord>>,
    val style: StyleModel
) : (Boolean) -> Unit {

    override fun invoke(isDismiss: Boolean) {
        (activity.loadingDialog.value as androidx.appcompat.app.AlertDialog).dismiss()
        if (isDismiss) {
            val gate = activity.unlockGate.value as UnlockGate
            val callback = UnlockRefreshCallback(activity, listRef, style)
            // Reads without effect; the refresh step then always gets a declined result.
            Objects.toString(gate.state)
            UnlockGateConfig.mode
            callback.invoke(false)
        }
    }
}
