/*
 * Bundles an optional Option with three string lists and a type string so the group can travel
 * through an Android Parcel. Writing and reading follow one fixed order: a presence flag and the
 * Option's fields first, then the image, key and text lists, then optionsType.
 */
package com.garmeza.rskj.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Options(
    val option: Option?,
    val optionImg: List<String>?,
    val optionKey: List<String>?,
    val optionText: List<String>?,
    val optionsType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 marks a present option, 0 a missing one
        if (option != null) {
            parcel.writeInt(1)
            // Option's own fields follow the flag directly, so the reader parses them only after
            // it sees a nonzero flag.
            option.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeStringList writes a null list as a length of -1, which createStringArrayList turns
        // back into null. A non-null list comes back as an ArrayList.
        parcel.writeStringList(optionImg)
        parcel.writeStringList(optionKey)
        parcel.writeStringList(optionText)
        parcel.writeString(optionsType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            // Kotlin evaluates the arguments in order, so the flag is read before the Option and
            // the lists. For example, a flag of 0 yields a null option and moves straight on to
            // the optionImg list.
            return Options(
                if (parcel.readInt() != 0) Option.CREATOR.createFromParcel(parcel) else null,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Options> = Creator()
    }
}
