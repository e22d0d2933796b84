package com.garmeza.rskj.libumeng.share

/**
 * Four share destinations, with two WeChat entries, WxFriend and WxCircle.
 */
enum class SharePlatform {
    WxFriend,
    WxCircle,
    QQ,
    Sina,
}
