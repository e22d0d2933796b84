/*
 * Immutable holder of an Int level plus an invite code and link as strings.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class GetInviteCode(
    val level: Int,
    val inviteCode: String ,
    val inviteLink: String ,
)
