/*
 * Parcels the crop view settings in a fixed field order: the three enums by name, the ratio as a
 * Serializable, max zoom as an int and each flag as 1 or 0. ParcelCreator reads the same order
 * back, so writeToParcel and createFromParcel must change together.
 */
package com.ralbero.galnoria.customcropimage

import android.os.Parcel
import android.os.Parcelable
import com.ralbero.galnoria.customcropimage.CustomCropImageView.CropShape
import com.ralbero.galnoria.customcropimage.CustomCropImageView.Guidelines
import com.ralbero.galnoria.customcropimage.CustomCropImageView.ScaleType

/** Crop view options that can be written to a Parcel */
data class SOptionsDomain(
    val scaleType: ScaleType,
    val cropShape: CropShape,
    val guidelines: Guidelines,
    val ratio: Pair<Int, Int>?,
    val maxZoomLvl: Int,
    val autoZoom: Boolean,
    val multiTouch: Boolean,
    val centerMove: Boolean,
    val showCropOverlay: Boolean,
    val showProgressBar: Boolean,
    val flipHorizontal: Boolean,
    val flipVertically: Boolean
) : Parcelable {

    /**
     * The Pair goes through writeSerializable; Kotlin's Pair is Serializable, and its Int elements
     * are as well.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(scaleType.name)
        writeString(cropShape.name)
        writeString(guidelines.name)
        writeSerializable(ratio)
        writeInt(maxZoomLvl)
        writeInt(if (autoZoom) 1 else 0)
        writeInt(if (multiTouch) 1 else 0)
        writeInt(if (centerMove) 1 else 0)
        writeInt(if (showCropOverlay) 1 else 0)
        writeInt(if (showProgressBar) 1 else 0)
        writeInt(if (flipHorizontal) 1 else 0)
        writeInt(if (flipVertically) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<SOptionsDomain> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // valueOf throws IllegalArgumentException for a name missing from the enum, and
            // readString()!! throws on null, so renaming a constant breaks reading.
            SOptionsDomain(
                ScaleType.valueOf(readString()!!),
                CropShape.valueOf(readString()!!),
                Guidelines.valueOf(readString()!!),
                readSerializable() as Pair<Int, Int>?,
                readInt(),
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SOptionsDomain?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SOptionsDomain> = ParcelCreator()
    }


}
