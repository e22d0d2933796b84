/*
 * Immutable holder of two Boolean flags, neither with a default value.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class GetConfig(
    val voluntarilyRead: Boolean,
    val voluntarilyAddWrong: Boolean,
)
