/*
 * Same text/value string shape as ProvinceId, and both strings default to empty.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class RegionId(
    var text: String = "",
    var value: String = ""
)
