/*
 * Immutable item record in which only icon may be null.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class Data(
    val icon: String?,
    val id: Int,
    val title: String,
    val subTitle: String
)
