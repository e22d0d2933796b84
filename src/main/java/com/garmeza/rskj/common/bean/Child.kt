/*
 * Immutable item record; the question counts are strings, but wrongNum is an Int.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class Child(
    val icon: String,
    val id: Int,
    val title: String,
    val examQuesCompleted: String,
    val examQuesAllCount: String,
    val wrongNum: Int,
    val isLock: Boolean
)
