/*
 * Immutable record of a code string with a level, an Int state, two Long times and ExamLevelInfo.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class GetActivationList(
    val examLevel: String,
    val code: String,
    val usedTime: Long,
    val expiredTime: Long,
    val state: Int,
    val examLevelInfo: ExamLevelInfo
)
