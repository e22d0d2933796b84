/*
 * Mutable text and value pair whose defaults allow construction without any arguments.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class CityId(
    var text: String = "",
    var value: String = ""
)
