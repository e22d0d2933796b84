// Stand-in for Umeng's SHARE_MEDIA (not served): the platforms a share or sign-in goes to.
package com.umeng.socialize.bean

enum class SHARE_MEDIA(private val platformName: String) {
    WEIXIN("wxsession"),
    WEIXIN_CIRCLE("wxtimeline"),
    QQ("qq"),
    SINA("sina");

    fun getName(): String = platformName
}
