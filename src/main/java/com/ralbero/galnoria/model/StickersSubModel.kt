/*
 * Holds one sticker record: an id defaulting to zero, a sticker id, an image string and two
 * timestamps.
 */
package com.ralbero.galnoria.model

import androidx.annotation.Keep

@Keep
data class StickersSubModel(
    val id: Int = 0,
    var stickerId: Int,
    var stickerImage: String,
    var create: Long,
    var updated: Long
) {
    override fun toString(): String {
        return "StickersSubModel(id=$id, stickerId=$stickerId, stickerImage=$stickerImage, create=$create, updated=$updated)"
    }
}
