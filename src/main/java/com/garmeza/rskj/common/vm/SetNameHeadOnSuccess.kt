/*
 * On invoke it ignores its argument, writes the held name and head into the stored UserInfo, saves
 * it back, then calls onSuccess.
 */
package com.garmeza.rskj.common.vm

import app.session.UserStore

internal class SetNameHeadOnSuccess(
    private val userHead:String?,
    private val userName:String?,
    private val onSuccess: () -> Unit
) :
    (Any) -> Unit {

    override fun invoke(it: Any) = notifySuccess(it)

    private fun notifySuccess(it: Any) {
        val userInfo = UserStore.instance.getUserInfo();
        // A null name or head is stored as an empty string; if no UserInfo is stored, nothing is
        // changed and setUserInfo receives null.
        userInfo?.let {
            it.userHead= userHead ?: ""
            it.userName= userName ?: ""
        }
        UserStore.instance.setUserInfo(userInfo)
        onSuccess()
    }
}
