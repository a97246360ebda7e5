package com.ralbero.galnoria.utils

/**
 * Holder of the Unity Ads mediation; BaseActivity keeps one, unset: no Unity ad is loaded here.
 */
class UnityAdsManager
