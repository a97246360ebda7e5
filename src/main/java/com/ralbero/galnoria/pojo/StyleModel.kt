/*
 * Holds one text style, with string lists for small letters, capitals and numbers, names and short
 * names in several languages, and favourite and default flags, and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep:
 * fields are written and read back in one fixed order, so adding, removing or reordering a field
 * means changing both in the same way.
 */
package com.ralbero.galnoria.pojo

import android.os.Parcel
import android.os.Parcelable

data class StyleModel(
    val _id: Long,
    val alphabetSmall: List<String>,
    val alphabetCaps: List<String>,
    val numbers: List<String>,
    val name: String,
    val shortName: String,
    val nameES: String,
    val shortNameES: String,
    val nameIN: String,
    val shortNameIN: String,
    val namePT: String,
    val shortNamePT: String,
    var isFavourite: Boolean,
    var isDefault: Boolean,
) : Parcelable {
    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        with(parcel) {
            writeLong(this@StyleModel._id)
            writeStringList(alphabetSmall)
            writeStringList(alphabetCaps)
            writeStringList(numbers)
            writeString(name)
            writeString(shortName)
            writeString(nameES)
            writeString(shortNameES)
            writeString(nameIN)
            writeString(shortNameIN)
            writeString(namePT)
            writeString(shortNamePT)
            // Booleans travel as 1 or 0 ints, and createFromParcel reads any nonzero value as
            // true.
            writeInt(if (isFavourite) 1 else 0)
            writeInt(if (isDefault) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<StyleModel> {
        override fun createFromParcel(parcel: Parcel): StyleModel {
            // The !! assertions hold for parcels built by writeToParcel, since every list and
            // string it writes is non-null.
            return StyleModel(
                parcel.readLong(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StyleModel?> {
            return arrayOfNulls(size)
        }
    }
}
