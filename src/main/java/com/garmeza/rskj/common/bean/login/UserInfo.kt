/*
 * Gathers user profile fields with nested IsFreeze and a Role list, defaulting to empty; member_no
 * and username are Long while id is Int.
 */
package com.garmeza.rskj.common.bean.login

data class UserInfo(
    var avatar: String = "",
    var create_time: String = "",
    var id: Int = 0,
    var is_freeze: IsFreeze = IsFreeze(),
    var member_no: Long = 0L,
    var nickname: String = "",
    var open_id: String = "",
    var role: List<Role> = listOf(),
    var username: Long = 0L
)
