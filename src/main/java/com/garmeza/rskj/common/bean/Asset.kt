/*
 * Holds one member's asset counts, with red_envelope kept as a String, not a number.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class Asset(
    var create_time: String = "",
    var id: Int = 0,
    var lollipop: Int = 0,
    var member_id: Int = 0,
    var organization_id: Int = 0,
    var production: Int = 0,
    var red_envelope: String = ""
)
