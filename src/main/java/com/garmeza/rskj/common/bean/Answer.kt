/*
 * Three integer fields that pair an id with qId and qType.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class Answer(
        val id: Int,
        val qId: Int,
        val qType: Int
)
