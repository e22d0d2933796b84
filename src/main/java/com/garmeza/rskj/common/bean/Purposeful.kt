/*
 * Read-only record of two question counts, an id, a title, a lock flag and an icon that may be
 * null.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class Purposeful(
    val examQuesAllCount: Int,
    val examQuesCompleted: Int,
    val id: Int,
    val title: String,
    val isLock: Boolean,
    val icon: String?
)
