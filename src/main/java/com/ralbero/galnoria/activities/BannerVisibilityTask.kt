/*
 * After a 100 ms pause, sets MainActivity's ad views from its showBanners flag and selectedTab.
 */
package com.ralbero.galnoria.activities

import android.view.View
import kotlinx.coroutines.delay

/**
 * Shows or hides the ad views of [MainActivity] after a short delay, depending on its state.
 */
class BannerVisibilityTask (private val mainActivity: MainActivity) {

    suspend fun run() {

        delay(100)
        mainActivity.apply {
            // Tab 0 shows only the heart ad view and every other tab only the main one; showing
            // never hides the other view, so that view keeps its earlier visibility.
            if (showBanners) when (selectedTab) {
                0 -> {
                    binding.adViewHeart.visibility = View.VISIBLE
                }
                1 -> {
                    binding.mainAdView.visibility = View.VISIBLE
                }
                else -> {
                    binding.mainAdView.visibility = View.VISIBLE
                }
            }
            else {
                binding.mainAdView.visibility =
                    View.GONE
                binding.adViewHeart.visibility =
                    View.GONE
            }
        }


    }
}
