/*
 * Holds one compile-time string constant for app-wide use.
 */
package com.ralbero.galnoria.utils

object AppConstants {
  const val KOMMUNICATE_KEY = "YOUR_KOMMUNICATE_APP_ID"
}
