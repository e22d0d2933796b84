/*
 * Immutable holder of an Int accountExamLevelId and a list of ExamLevel entries.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class GetExamLevel(
    val accountExamLevelId: Int,
    val examLevelList: List<ExamLevel>
)
