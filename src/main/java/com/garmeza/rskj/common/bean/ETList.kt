/*
 * Holds a titled, lockable entry with an icon and child items.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class ETList(
    val childs: List<Child>,
    val icon: String,
    val id: Int,
    val title: String,
    val isLock:Boolean
)
