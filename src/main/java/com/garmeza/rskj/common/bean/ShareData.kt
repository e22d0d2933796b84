/*
 * Mutable holder of seven strings, all defaulting to empty, with money figures kept as text.
 */
package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

@Keep
data class ShareData(
    var invitation_money: String = "",
    var withdrawal_money: String = "",
    var withdrawal_rule: String = "",
    var share_picture: String = "",
    var share_rule: String = "",
    var qrcode: String = "",
    var withdrawal_total: String = ""
)
