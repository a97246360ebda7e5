/*
 * A plain holder of a style's names and letter lists, with a mutable unlock flag that starts
 * false.
 */
package com.example.keyboard.utils

/**
 * A letter style of the keyboard: its names and the styled characters for A-Z (caps) and a-z
 * (small). unlocked is set while an unlock of the style has not expired.
 */
class StyleModel(
    @JvmField val name: String,
    @JvmField val shortName: String,
    @JvmField val caps: List<String>,
    @JvmField val small: List<String>
) {
    @JvmField
    var unlocked = false
}
