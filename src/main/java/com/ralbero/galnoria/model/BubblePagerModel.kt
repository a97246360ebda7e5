/*
 * Pairs a title string with an Android View for paging.
 */
package com.ralbero.galnoria.model

import android.view.View
import androidx.annotation.Keep

@Keep
data class BubblePagerModel(
    val title: String,
    val view: View
)
