/*
 * Groups numeric user fields with a nested UserInfo, and no property has a default.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class UserData(
    val level: Int,
    val oCount: Int,
    val payTime: Int,
    val userId: Int,
    val userInfo: UserInfo
)
