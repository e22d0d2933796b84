/*
 * Holds one record of nullable text, media and numeric fields and makes it Parcelable by hand.
 * writeToParcel writes the fields in declaration order. Strings are written directly, and each
 * nullable Int or Options is written as a 1/0 presence flag followed by the value only when
 * present. Creator.createFromParcel reads them back in that same order, so the two methods must
 * change together.
 */
package com.garmeza.rskj.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DetailsBean(
	val answer: String?,
	val content: String?,
	val examLevel: Int?,
	val categoryId: Int?,
	val id: Int?,
	val options: Options?,
	val optionsType: Int?,
	val quesAudio: String?,
	val quesImg: String?,
	val questionType: Int?,
	val title: String?,
	val titleAudio: String?,
	val updateTime: Int?,
	val year: Int?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(answer)
		parcel.writeString(content)
		// Example: examLevel = 5 writes 1 then 5, while null writes only 0, so the reader sees 0
		// and skips reading a value.
		if (examLevel != null) {
			parcel.writeInt(1)
			parcel.writeInt(examLevel)
		} else {
			parcel.writeInt(0)
		}
		if (categoryId != null) {
			parcel.writeInt(1)
			parcel.writeInt(categoryId)
		} else {
			parcel.writeInt(0)
		}
		if (id != null) {
			parcel.writeInt(1)
			parcel.writeInt(id)
		} else {
			parcel.writeInt(0)
		}
		// Options writes its own fields right after the flag, and createFromParcel reads them back
		// at that position through Options.CREATOR.
		if (options != null) {
			parcel.writeInt(1)
			options.writeToParcel(parcel, 0)
		}else{
			parcel.writeInt(0)
		}
		if (optionsType != null) {
			parcel.writeInt(1)
			parcel.writeInt(optionsType)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(quesAudio)
		parcel.writeString(quesImg)
		if (questionType != null) {
			parcel.writeInt(1)
			parcel.writeInt(questionType)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(title)
		parcel.writeString(titleAudio)
		if (updateTime != null) {
			parcel.writeInt(1)
			parcel.writeInt(updateTime)
		} else {
			parcel.writeInt(0)
		}
		if (year != null) {
			parcel.writeInt(1)
			parcel.writeInt(year)
		} else {
			parcel.writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DetailsBean> = DetailsBean.Creator()
	}

	class Creator : Parcelable.Creator<DetailsBean> {
		override fun createFromParcel(parcel: Parcel): DetailsBean {
			// Arguments are read in exactly the order writeToParcel wrote them, so reordering
			// either side misaligns every later field.
			return DetailsBean(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null,
				if (parcel.readInt() != 0) parcel.readInt() else null,
				if (parcel.readInt() != 0) parcel.readInt() else null,
				if (parcel.readInt() != 0) Options.CREATOR.createFromParcel(parcel) else null,
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null,
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null,
				if (parcel.readInt() != 0) parcel.readInt() else null
			)
		}

		override fun newArray(size: Int): Array<DetailsBean?> {
			return arrayOfNulls(size)
		}

	}
}
