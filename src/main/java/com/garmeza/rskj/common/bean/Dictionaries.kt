package com.garmeza.rskj.common.bean

import androidx.annotation.Keep

/**
 * 词典实体
 * @property id Int
 * @property title String
 * @property subTitle String
 * @property content String
 * @property icon String
 * @property cId Int
 * @property updateTime Any
 * @property examLevel Int
 * @property pId Int
 * @constructor
 */
@Keep
data class Dictionaries(
    val cId: Int,
    val content: String,
    val examLevel: Int,
    val icon: String,
    val id: Int,
    val pId: Int,
    val subTitle: String,
    val title: String,
    val updateTime: Any
)
