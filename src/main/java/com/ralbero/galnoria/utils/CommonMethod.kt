/*
 * App-wide helpers: binding a Google native ad into a prebuilt NativeAdView layout with colours
 * from a NativeAdStyle, computing a timestamp one day ahead, limiting how often per calendar day
 * the subscription screen may show, and converting dp to pixels. The daily limit keeps its state
 * in SharedPrefManager under a date key and a counter key, so calls on the same day share and
 * advance one counter.
 */
package com.ralbero.galnoria.utils

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.mankirat.approck.lib.admob.NativeAdStyle
import com.ralbero.galnoria.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CommonMethod {
    /**
     * Looks up each child by id, applies the style colours and fills the text fields, then hides
     * the optional parts the ad lacks: advertiser, media, icon and rating. The layout must contain
     * every listed id, because the views are used without null checks.
     */
    fun populateNativeAdViews(adView: NativeAdView, nativeAd: NativeAd, nativeAdStyle: NativeAdStyle) {
        val clMain = adView.findViewById<View>(R.id.cl_main)
        val tvAd = adView.findViewById<TextView>(R.id.tv_ad)
        val mediaView = adView.findViewById<MediaView>(R.id.media_view)
        val headlineView = adView.findViewById<TextView>(R.id.tv_headline)
        val advertiserView = adView.findViewById<TextView>(R.id.tv_advertiser)
        val bodyView = adView.findViewById<TextView>(R.id.tv_body)
        val priceView = adView.findViewById<TextView>(R.id.tv_price)
        val storeView = adView.findViewById<TextView>(R.id.tv_store)
        val callToActionView = adView.findViewById<Button>(R.id.btn_action)
        val ivIcon = adView.findViewById<ImageView>(R.id.iv_icon)
        val ratingBar = adView.findViewById<RatingBar>(R.id.rb_stars)
        val context = adView.context
        clMain.background = nativeAdStyle.getBackground(context)
        bodyView.setTextColor(nativeAdStyle.bodyTextColor)
        ratingBar.progressTintList = ColorStateList.valueOf(nativeAdStyle.starTint)
        headlineView.setTextColor(nativeAdStyle.headlineTextColor)
        advertiserView.setTextColor(nativeAdStyle.advertiserTextColor)
        tvAd.setTextColor(nativeAdStyle.adTextColor)
        tvAd.backgroundTintList = ColorStateList.valueOf(nativeAdStyle.adBackColor)
        priceView.setTextColor(nativeAdStyle.priceTextColor)
        storeView.setTextColor(nativeAdStyle.storeTextColor)
        callToActionView.setTextColor(nativeAdStyle.actionTextColor)
        callToActionView.setBackgroundColor(nativeAdStyle.actionBackColor)
        headlineView.text = nativeAd.headline
        advertiserView.text = nativeAd.advertiser
        bodyView.text = nativeAd.body
        priceView.text = nativeAd.price
        storeView.text = nativeAd.store
        callToActionView.text = nativeAd.callToAction

        // Null, blank or whitespace-only advertiser text hides the view; for example, "  " trims
        // to length 0.
        advertiserView.visibility =
            if (nativeAd.advertiser != null && nativeAd.advertiser!!
                    .trim().length > 0
            ) VISIBLE else GONE
        val mediaContent = nativeAd.mediaContent
        if (mediaContent == null) {
            mediaView.visibility = GONE
        } else {
            mediaView.setMediaContent(mediaContent)
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            mediaView.visibility = VISIBLE
        }
        val icon = nativeAd.icon
        if (icon == null) {
            ivIcon.visibility = GONE
        } else {
            ivIcon.setImageDrawable(icon.drawable)
            ivIcon.visibility = VISIBLE
        }
        val starRating = nativeAd.starRating
        if (starRating == null) {
            ratingBar.visibility = GONE
        } else {
            ratingBar.rating = starRating.toFloat()
            ratingBar.visibility = VISIBLE
        }
        // Registering each child with the NativeAdView lets the SDK track clicks and impressions
        // on it. setNativeAd comes after the registrations so it sees the registered views.
        adView.headlineView = headlineView
        adView.iconView = ivIcon
        adView.mediaView = mediaView
        adView.advertiserView = advertiserView
        adView.starRatingView = ratingBar
        adView.bodyView = bodyView
        adView.priceView = priceView
        adView.storeView = storeView
        adView.callToActionView = callToActionView
        adView.setNativeAd(nativeAd)
    }

    /**
     * Returns epoch milliseconds for this moment plus one calendar day in the default time zone.
     * Calendar.DATE keeps the wall-clock time across daylight-saving shifts.
     */
    fun getNextDay(): Long {
        val calendar = Calendar.getInstance()
        val date = Date()
        calendar.time = date
        calendar.add(Calendar.DATE, 1)
        val end = calendar.time.time
        return end
    }

    /**
     * Returns whether the subscription screen may show now, counting calls per local date. The
     * first call ever, and the first call on a new date, store the date, reset the count to 1 and
     * return true. Later calls that day increment the count first, so with subsScreenCount 3
     * successive calls return true, true, true, false. Every call writes to preferences, even when
     * it returns false.
     */
    fun getSubsScreenPeriod(sharedPrefManager: SharedPrefManager, subsScreenCount: Long): Boolean {
        val cDate = Calendar.getInstance().time
        // Comparing yyyy-MM-dd strings makes the count reset at local midnight.
        val currentDateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cDate)
        if (sharedPrefManager.contain("is_subs_screen_time_out")) {
            val oldData = sharedPrefManager.getString("is_subs_screen_time_out")
            // The default of 1 covers a missing counter key.
            var currentCount = sharedPrefManager.getLong("currentCount", 1)
            return if (currentDateString == oldData) {
                currentCount += 1
                sharedPrefManager.putLong("currentCount", currentCount)
                currentCount <= subsScreenCount
            } else {
                currentCount = 1
                sharedPrefManager.putLong("currentCount", currentCount)
                sharedPrefManager.putString("is_subs_screen_time_out", currentDateString)
                true
            }
        } else {
            sharedPrefManager.putString("is_subs_screen_time_out", currentDateString)
            sharedPrefManager.putLong("currentCount", 1)
            return true
        }
    }

    /**
     * Converts a dp value to pixels using the system display density and truncates the result; for
     * example, 10.px at density 2.75 gives 27.
     */
    val Int.px: Int
        get() {
            return (this * Resources.getSystem().displayMetrics.density).toInt()
        }
}
