/*
 * Mutable record in which every property has a default, so it can be built without arguments.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

/**
 * Five properties are nullable even though their defaults are non-null.
 */
@Keep
data class Advertising(
        var create_time: String = "",
        var id: Int = 0,
        var link: String? = "",
        var course_id: String? = "",
        var goods_id: String? = "",
        var type: Type? = Type(),
        var picture: String = "",
        var position_id: Int = 0,
        var title: String = "",
        var url: String? = ""
)
