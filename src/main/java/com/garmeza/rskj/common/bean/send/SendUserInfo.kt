/*
 * Holds eight mutable string fields that each default to an empty string, so callers can construct
 * it with no arguments and set only the fields they need by name.
 */
package com.garmeza.rskj.common.bean.send

data class SendUserInfo(
    var avatar: String = "",
    var nickname: String = "",
    var sex: String = "",
    var birthday: String = "",
    var skill_level: String = "",
    var province_id: String = "",
    var city_id: String = "",
    var region_id: String = "",
)
