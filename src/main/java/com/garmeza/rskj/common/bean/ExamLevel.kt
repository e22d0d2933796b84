package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

/**
 * 考试等级 实体
 * @property id Int
 * @property state Int
 * @property subTitle String
 * @property title String
 * @property updateTime String
 * @constructor
 */
@Keep
data class ExamLevel(
    val id:Int,
    val state:Int,
    val subTitle:String,
    val title:String,
    val icon: String,
    val updateTime:String,
    val accountIPExpire: AccountIPExpire,
)
