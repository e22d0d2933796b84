/*
 * Immutable record of an account's id, name, head string and a Long createTime.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class GetInviteList(
    val accountId: String ,
    val userName: String ,
    val userHead: String ,
    val createTime : Long,
)
