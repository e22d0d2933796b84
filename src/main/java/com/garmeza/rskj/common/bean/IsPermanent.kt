/*
 * Pairs a text label with an integer value; both default to empty and zero.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class IsPermanent(
    var text: String = "",
    var value: Int = 0
)
