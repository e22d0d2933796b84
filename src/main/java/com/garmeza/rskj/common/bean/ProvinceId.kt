/*
 * Mutable pair of text and value strings; both default to empty, so it can be built without
 * arguments.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class ProvinceId(
    var text: String = "",
    var value: String = ""
)
