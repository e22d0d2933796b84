/*
 * Holds a code with accountId, userHead and userName; all four are required.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class CheckInviteCode(
    val accountId: Int,
    val code: Int,
    val userHead: String,
    val userName: String
)
