/*
 * Same text-plus-integer shape as Sex, defaulting to empty text and zero.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class SkillLevel(
    var text: String = "",
    var value: Int = 0
)
