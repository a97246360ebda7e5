/*
 * Enumerates two ad providers, Google Ads and AppLovin, as constants.
 */
package com.ralbero.galnoria

enum class AdProvider {GOOGLE_ADS, APPLOVIN}
