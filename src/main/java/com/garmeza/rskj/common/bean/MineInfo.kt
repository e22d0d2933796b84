/*
 * Holds a user record in which every field has a default, so it can be built with no arguments.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class MineInfo(
    var archive: Archive? = Archive(),
    var asset: Asset? = Asset(),
    var member: Member? = Member(),
    var avatar: String = "",
    var create_time: String = "",
    var id: Int = 0,
    var is_freeze: IsFreeze = IsFreeze(),
    var member_no: Long = 0,
    var nickname: String = "",
    var open_id: String = "",
    var username: Long = 0
)
