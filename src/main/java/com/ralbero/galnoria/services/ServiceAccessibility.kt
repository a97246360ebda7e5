package com.ralbero.galnoria.services

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

class ServiceAccessibility : AccessibilityService() {

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
    }

    override fun onInterrupt() {
    }
}
