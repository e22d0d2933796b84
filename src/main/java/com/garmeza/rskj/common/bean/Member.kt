/*
 * Groups profile fields with nested Archive, Asset and IsFreeze objects; every field has a
 * default, and only avatar may hold null.
 */
package com.garmeza.rskj.common.bean

data class Member(
    var avatar: String? = "",
    var archive: Archive = Archive(),
    var asset: Asset = Asset(),
    var create_time: String = "",
    var id: Int = 0,
    var is_freeze: IsFreeze = IsFreeze(),
    var member_no: Long = 0L,
    var nickname: String = "",
    var open_id: String = "",
    var username: String = ""
)
