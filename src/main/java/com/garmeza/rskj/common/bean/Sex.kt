/*
 * Pairs a display text with an integer value; they default to empty text and zero.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class Sex(
    var text: String = "",
    var value: Int = 0
)
