/*
 * Callback contract for reporting which view was clicked and its list position.
 */
package com.ralbero.galnoria.adapters

import android.view.View

interface ItemClickListener {
    fun onClick(view: View, position : Int)
}
