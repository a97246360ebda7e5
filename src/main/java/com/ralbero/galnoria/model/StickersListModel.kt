/*
 * Sticker entry with a name and created and updated timestamps; id defaults to 0.
 */
package com.ralbero.galnoria.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class StickersListModel(
    var id: Int = 0,
    var stickerName: String,
    var created: Long,
    var updated: Long
) : Serializable
