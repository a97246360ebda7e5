/*
 * Describes an app by package name and display name, with timestamps.
 */
package com.ralbero.galnoria.model

import androidx.annotation.Keep

/**
 * Id and timestamps default to 0 when not supplied.
 */
@Keep
data class ExcludedAppModel(
    val id: Int = 0,
    val packageName: String,
    val appName: String,
    val created: Long = 0L,
    val updated: Long = 0L
)
