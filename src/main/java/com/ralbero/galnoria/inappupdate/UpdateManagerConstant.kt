/*
 * Holds the update-type flags and the request code for update results.
 */
package com.ralbero.galnoria.inappupdate

object UpdateManagerConstant {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
    const val REQUEST_CODE = 781
}
