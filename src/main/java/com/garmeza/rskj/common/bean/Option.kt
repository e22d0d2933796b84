/*
 * Carries two nullable strings through an Android Parcel. writeToParcel writes notation and then
 * simple, and Creator reads them back in that same order, so both sides must change together.
 */
package com.garmeza.rskj.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Option(
    val notation: String?,
    val simple: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notation)
        parcel.writeString(simple)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
