package com.garmeza.rskj.common.vm

import app.session.UserStore
import com.garmeza.rskj.common.net.apiService

/**
 * The repository that HomeViewModel's mRepository names: these requests, and the top-level request
 * functions of this package, which extend it.
 */
object Repository {
    // 用户账户反馈
    suspend fun accountFeedback(
        qType: String?,
        cId: String?,
        qId: String?,
        opinionType: String?,
        opinion: String?,
        opinionImg: String?,
        mobile: String?
    ) =  apiService.accountFeedback(
            UserStore.getAccountId(),
            UserStore.getToken(),
            UserStore.getExamLevel().toString(),
            qType,cId,qId,opinionType,opinion,opinionImg,mobile
        )

    // 创建支付宝支付
    /*
    * order_sn 订单号
*/
    suspend fun aliPayCreatePayment(orderSn: String?) =
        apiService.aliPayCreatePayment(UserStore.getAccountId(), UserStore.getToken(),orderSn,"1")

    // 绑定邀请码
    /*
    * invite_code 邀请码
*/
    suspend fun bandingInviteCode(inviteCode: String) =
        apiService.bandingInviteCode(UserStore.getAccountId(), UserStore.getToken(), inviteCode)

    // 绑定手机号
    suspend fun bindMobile(userId: String, passVerify: String, mobile: String) = apiService.bindMobile(
        userId, passVerify, mobile
    )

    // 绑定激活码
    suspend fun bingActivation(activationCode: String) = apiService.bingActivation(UserStore.getAccountId(), UserStore.getToken(), activationCode)

    // 协议-关于
    suspend fun commonAgreementAbout() = apiService.commonAgreementAbout()

    // 协议-用户
    suspend fun commonAgreementUser() = apiService.commonAgreementUser()

    // 获取分享数据
    suspend fun commonShareData(course_id: String) = apiService.commonShareData(course_id)
}
