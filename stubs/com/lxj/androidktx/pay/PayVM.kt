// Stand-in for AndroidKTX's PayVM (com.lxj.androidktx.pay, not served) and the pay apps behind it
// (Alipay, WeChat Pay), which are billing services not rebuilt here. Paying hands the order to
// payApp, which answers unpaid: the user cancelled. Alipay's result then carries status 6001 and
// WeChat Pay's result is null, as those apps report a cancelled payment.
package com.lxj.androidktx.pay

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

object PayVM {
    class AliPayResult(val resultStatus: String) {
        fun isSuccess() = resultStatus == "9000"
    }

    class WxPayResult(val prepayId: String)

    /** The app that takes a payment: it answers whether the order was paid. */
    fun interface PayApp {
        fun pay(order: String): Boolean
    }

    var payApp = PayApp { false }

    val aliPayData = MutableLiveData<AliPayResult>()

    val wxPayData = MutableLiveData<WxPayResult?>()

    fun aliPay(orderInfo: String, activity: Activity) {
        aliPayData.value = AliPayResult(if (payApp.pay(orderInfo)) "9000" else "6001")
    }

    fun wxPay(
        activity: Activity, appId: String, partnerId: String, prepayId: String, nonceStr: String,
        timeStamp: String, packageValue: String = "Sign=WXPay", sign: String
    ) {
        wxPayData.value = if (payApp.pay(prepayId)) WxPayResult(prepayId) else null
    }
}
