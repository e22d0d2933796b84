package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

//投诉建议，选择分类
@Keep
data class ComplainCategorySelect(
    var id : String = "",
    var title : String = ""
)
