/*
 * Declares the database and session-manager properties that implementations must expose.
 */
package com.ralbero.galnoria.hilt

import com.ralbero.galnoria.room.AppDatabase
import com.ralbero.galnoria.utils.SessionManager

interface HiltInnerClasses {

    val appdata: AppDatabase
    val sessionManger: SessionManager


}
