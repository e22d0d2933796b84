/*
 * Moves four nullable strings, A to D, through an Android Parcel. writeToParcel writes them in the
 * order A, B, C, D, and createFromParcel passes four reads to the constructor in that same order.
 * Reordering only one side would silently swap values between fields.
 */
package com.garmeza.rskj.common.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OptionImg(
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
     * Returning 0 says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OptionImg> {
        override fun createFromParcel(parcel: Parcel): OptionImg {
            return OptionImg(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework an array of nulls of the requested size for it to fill.
         */
        override fun newArray(size: Int): Array<OptionImg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionImg> = Creator()
    }
}
