/*
 * Immutable holder of a total, four separate counts, two time strings and a UserData list.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class GetAccountPopularize(
    val allCount: Int,
    val count1: Int,
    val count2: Int,
    val count3: Int,
    val count4: Int,
    val time: String,
    val prevTime: String,
    val userData: List<UserData>
)
