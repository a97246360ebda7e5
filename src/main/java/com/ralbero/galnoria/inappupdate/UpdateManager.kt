/*
 * Fluent holder of an update mode. builder wraps the activity, and mode stores the value and
 * returns the same instance so calls can chain; outside code can read the mode but not assign it.
 */
package com.ralbero.galnoria.inappupdate

import android.app.Activity

/**
 * In-app update helper: its mode is one of UpdateManagerConstant's FLEXIBLE or IMMEDIATE.
 */
class UpdateManager private constructor(val activity: Activity) {

    var mode = UpdateManagerConstant.FLEXIBLE
        private set

    fun mode(mode: Int): UpdateManager {
        this.mode = mode
        return this
    }

    companion object {
        fun builder(activity: Activity) = UpdateManager(activity)
    }
}
