/*
 * Groups eleven string fields with no default values, so every one of them must be passed when an
 * instance is constructed.
 */
package com.garmeza.rskj.common.bean.send

data class SendRegister(
    var open_id: String,
    var username: String,
    var avatar: String,
    var nickname: String,
    var sex: String,
    var birthday: String,
    var skill_level: String,
    var province_id: String,
    var city_id: String,
    var region_id: String,
    var union_id: String,
)
