/*
 * Immutable record of an icon, id, title and wrong count, with no defaults.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class WrongChild(
    val icon: String,
    val id: Int,
    val title: String,
    val wrongNum: Int
)
