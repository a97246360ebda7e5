/*
 * Pairs an app's display name with its package name as one record.
 */
package com.ralbero.galnoria.pojo

data class ExcludedAppModel(
    val appName: String,
    val packageName: String
)
