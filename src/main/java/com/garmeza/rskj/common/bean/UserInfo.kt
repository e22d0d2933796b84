/*
 * Holds account details, where the first five properties are read-only and the last five can be
 * reassigned.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class UserInfo(
    val accountId: String,
    val examLevel: Int,
    val isLock: Int,
    val loginTime: Int,
    val token: String,
    var userName: String,
    var userHead: String,
    var mobile: String,
    var isNew: Int,
    var accountLevel: Int
)
