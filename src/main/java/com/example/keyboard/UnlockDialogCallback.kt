/*
 * Handles the gate's answer to the request made when the screen opens. It closes the loading
 * dialog. On true it passes the same position and record list to an UnlockConfirmCallback and runs
 * it with false.
 */
package com.example.keyboard

import java.util.Objects

import kotlin.jvm.internal.Ref

import unlock.UnlockGate
import unlock.UnlockGateConfig
import styledata.UnlockRecord

class UnlockDialogCallback(
    val activity: UnlockStyleActivity,
    val position: Int,
    val listRef: Ref.ObjectRef<ArrayList<UnlockRecord>>
) : (Boolean) -> Unit {

    override fun invoke(isDismiss: Boolean) {
        (activity.loadingDialog.value as androidx.appcompat.app.AlertDialog).dismiss()
        if (isDismiss) {
            val gate = activity.unlockGate.value as UnlockGate
            val callback = UnlockConfirmCallback(activity, position, listRef)
            // Reads without effect; the confirm step then always gets a declined result.
            Objects.toString(gate.state)
            UnlockGateConfig.mode
            callback.invoke(false)
        }
    }
}
