/*
 * Sends four nullable strings, A to D, across an Android Parcel. The write order here and the read
 * order in Creator line up one to one, so adding or moving a field means editing both in step.
 */
package com.garmeza.rskj.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OptionText(
    val A: String?,
    val B: String?,
    val C: String?,
    val D: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(A)
        parcel.writeString(B)
        parcel.writeString(C)
        parcel.writeString(D)
    }

    /**
     * A value of 0 marks the content as free of file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OptionText> {
        override fun createFromParcel(parcel: Parcel): OptionText {
            return OptionText(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Only allocates the array; the framework fills each slot itself.
         */
        override fun newArray(size: Int): Array<OptionText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionText> = Creator()
    }
}
