/*
 * Holds one member's profile record; every field has a default, so a no-argument instance is
 * valid.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

/**
 * Nested fields default to new empty instances, so they are never null.
 */
@Keep
data class Archive(
    var address: String = "",
    var age: String = "",
    var birthday: String = "",
    var city_id: CityId = CityId(),
    var create_time: String = "",
    var id: Int = 0,
    var id_card_no: String = "",
    var member_id: Int = 0,
    var organization_id: Int = 0,
    var province_id: ProvinceId = ProvinceId(),
    var region_id: RegionId = RegionId(),
    var sex: Sex = Sex(),
    var skill_level: SkillLevel = SkillLevel(),
    var weixin: String = ""
)
