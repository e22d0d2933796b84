/*
 * Carries a code and a message; both must be given, as neither has a default.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class CheckExamLockState(
    val code: Int,
    val msg: String
)
