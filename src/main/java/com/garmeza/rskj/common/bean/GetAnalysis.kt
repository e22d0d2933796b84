/*
 * Immutable result holding Answer entries, true, false and unfinished counts, an Int percentage
 * and two message strings.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class GetAnalysis(
    val answer: List<Answer>,
    val trueCount: Int,
    val falseCount: Int,
    val truePercentage: Int,
    val unfinishedCount: Int,
   val falseMsgTitle :String,
   val falseMsgCName : String
)
