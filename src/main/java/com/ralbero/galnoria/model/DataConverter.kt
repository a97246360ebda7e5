/*
 * Null maps to null in both directions. An empty list is stored as an empty string, which splits
 * back into a list holding one empty string.
 */
package com.ralbero.galnoria.model

import androidx.room.TypeConverter

/**
 * Room type converter of a style's character lists: stored as one tab-separated string, the form
 * the bundled styles database holds (mapMay, mapMin, mapNum).
 */
class DataConverter {

    @TypeConverter
    fun fromOptionValuesList(list: List<String>?): String? = list?.joinToString("\t")

    @TypeConverter
    fun toOptionValuesList(value: String?): List<String>? = value?.split("\t")
}
