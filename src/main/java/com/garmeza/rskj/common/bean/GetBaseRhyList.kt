/*
 * Immutable group of Data entries with an Int id and a title.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class GetBaseRhyList(
    val data: List<Data>,
    val id: Int,
    val title: String
)
