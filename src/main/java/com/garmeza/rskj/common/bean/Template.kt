/*
 * Holds a template record with text fields, a numeric id and sort order, plus a mutable isSelect
 * flag.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class Template(
    var create_time: String = "",
    var id: Int = 0,
    var left_bottom: String = "",
    var left_top: String = "",
    var picture: String = "",
    var right_bottom: String = "",
    var right_top: String = "",
    var sort: Int = 0,
    var isSelect: Boolean = false,
    var title: String = ""
)
