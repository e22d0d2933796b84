/*
 * Holds three integer counts and a nullable list of AccountWBList entries.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class AccountWB(
        val actualWrong: Int,
        val analogWrong: Int,
        val list: List<AccountWBList>?,
        val singWrong: Int
)
