/*
 * Thin wrapper that reads and writes single keys of the preferences it is given. Writes use apply,
 * so they show in memory at once and reach disk in the background. getString returns null for a
 * missing key unless a default is passed.
 */
package com.ralbero.galnoria.utils

import android.content.SharedPreferences

/**
 * Key-value access to the application's "app_session" preferences (ApplicationGlobal.getSessionManager).
 */
class SharedPrefManager(private val preferences: SharedPreferences) {

    fun contain(key: String) = preferences.contains(key)

    fun getString(key: String, defaultValue: String? = null) = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getLong(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
}
