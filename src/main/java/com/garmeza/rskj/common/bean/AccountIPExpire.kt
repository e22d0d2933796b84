/*
 * Holds one expiry time, stored as a raw unparsed string.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class AccountIPExpire(val expiredTime : String)
