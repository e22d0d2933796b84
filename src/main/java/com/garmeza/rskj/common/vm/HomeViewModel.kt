package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.bean.CheckExamLockState
import com.garmeza.rskj.common.bean.CheckInviteCode
import com.garmeza.rskj.common.net.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

/**
 * The suspend methods return the raw API response to the caller, while the two check methods
 * always answer through their callback, even when the request fails.
 */
class HomeViewModel : BaseViewModel() {
    // 用户账户反馈
    suspend fun accountFeedback(
        qType: String,
        cId: String,
        qId: String,
        opinionType: String,
        opinion: String,
        opinionImg: String,
        mobile: String
    ) =  apiService.accountFeedback(
            UserStore.accountId,
            UserStore.token,
            UserStore.examLevel.toString(),
            qType,cId,qId,opinionType,opinion,opinionImg,mobile
        )

    // 创建支付宝支付
    /*
    * order_sn 订单号
*/
    suspend fun aliPayCreatePayment(orderSn: String) =
        apiService.aliPayCreatePayment(UserStore.accountId, UserStore.token,orderSn,"1")

    // 绑定邀请码
    /*
    * invite_code 邀请码
*/
    suspend fun bandingInviteCode(inviteCode: String) =
        apiService.bandingInviteCode(UserStore.accountId, UserStore.token, inviteCode)

    // 绑定手机号
    suspend fun bindMobile(userId: String, passVerify: String, mobile: String) = apiService.bindMobile(
        userId, passVerify, mobile
    )

    // 绑定激活码
    suspend fun bingActivation(activationCode: String) = apiService.bingActivation(UserStore.accountId, UserStore.token, activationCode)

    // 查询考试锁定状态
    fun checkExamLockState(onSuccess: (Boolean) -> Unit) {
        request({
            apiService.checkExamLockState(
                UserStore.accountId,
                UserStore.token,
                UserStore.examLevel
            )
        }, { result ->
            onLockStateChecked(result, onSuccess)
        }, {
            onLockStateError(it, onSuccess)
        })
    }

    private fun onLockStateChecked(result: CheckExamLockState?, onSuccess: (Boolean) -> Unit) {
        // Only response code 5100 yields false. A null result or any other code yields true.
        if (result != null && result.code == 5100) {
            onSuccess(false)
        } else {
            onSuccess(true)
        }
    }

    /**
     * A failed request also reports false, so the caller cannot tell a failure from code 5100.
     */
    private fun onLockStateError(exception: AppException, onSuccess: (Boolean) -> Unit) {
        onSuccess(false)
    }

    // 查询邀请码
    fun checkInviteCode(onSuccess: (CheckInviteCode?) -> Unit) {
        request({
            apiService.checkInviteCode(UserStore.accountId, UserStore.token)
        }, {
            onInviteCodeChecked(it, onSuccess)
        }, {
            onInviteCodeError(it, onSuccess)
        })
    }

    /**
     * The response is passed on unchanged. Null only ever comes from the error path.
     */
    private fun onInviteCodeChecked(it: CheckInviteCode, onSuccess: (CheckInviteCode?) -> Unit) {
        onSuccess(it)
    }

    /**
     * On failure the callback gets null rather than the exception, so callers must handle null.
     */
    private fun onInviteCodeError(exception: AppException, onSuccess: (CheckInviteCode?) -> Unit) {
        onSuccess(null)
    }

    // 协议-关于
    suspend fun commonAgreementAbout() = apiService.commonAgreementAbout()

    // 协议-用户
    suspend fun commonAgreementUser() = apiService.commonAgreementUser()

    // 获取分享数据
    suspend fun commonShareData(course_id: String) = apiService.commonShareData(course_id)
}
