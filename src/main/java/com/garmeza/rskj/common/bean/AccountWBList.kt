/*
 * One entry with id, title, icon, qType and count, plus nullable WrongChild children.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class AccountWBList(
        val childs: List<WrongChild>?,
        val icon: String,
        val id: Int,
        val title: String,
        val qType: Int,
        val wrongNum: Int
)
