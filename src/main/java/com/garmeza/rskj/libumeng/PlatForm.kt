/*
 * Two share targets, WeChat and QQ, as a plain enum choice.
 */
package com.garmeza.rskj.libumeng

/**
 * 分享参数
 */
enum class PlatForm {
    TYPE_WX,
    TYPE_QQ
}
