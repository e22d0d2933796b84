/*
 * Pairs a text label with an integer value, defaulting to empty and zero.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class IsFreeze(
    var text: String = "",
    var value: Int = 0
)
