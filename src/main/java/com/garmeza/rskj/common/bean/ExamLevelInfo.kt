package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

/**
 * 考试等级
 * @property title String 标题
 * @property subTitle String 副标题
 * @constructor
 */
@Keep
data class ExamLevelInfo(
    val title:String,
    val subTitle:String
)
