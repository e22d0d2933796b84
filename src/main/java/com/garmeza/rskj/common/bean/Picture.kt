/*
 * A plain record linking a picture string to a course id, with every field defaulted.
 */
package com.garmeza.rskj.common.bean

data class Picture(
    var id: Int = 0,
    var course_id: Int = 0,
    var picture: String = "",
    var create_time: String = ""
)
