package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

//用户协议
@Keep
data class CommonAgreementUser(
    var content : String = "",
    var name : String = "",
)
