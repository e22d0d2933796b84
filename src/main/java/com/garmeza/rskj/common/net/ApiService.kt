/*
 * Declares the Retrofit interface for the app's HTTP API. Each suspend method maps to one endpoint
 * and returns its payload wrapped in ApiResponse<T>, so it must be called from a coroutine. Most
 * endpoints use form-encoded POST. They carry the caller's accountId and token fields plus
 * endpoint-specific fields. Retrofit leaves a null @Field value out of the form body, which makes
 * the nullable parameters optional on the wire. Upload and a few member/complain endpoints instead
 * send a whole @Body, and several GETs take no parameters. Two Kotlin functions are both named
 * getPurposefulList, told apart by their parameter types, and they hit different paths. Likewise,
 * setPassword and setPassword1 share one path but differ in accountId nullability and in their
 * return type.
 */
package com.garmeza.rskj.common.net

import com.garmeza.rskj.common.bean.AccountWB
import com.garmeza.rskj.common.bean.AreaList
import com.garmeza.rskj.common.bean.CheckExamLockState
import com.garmeza.rskj.common.bean.CheckInviteCode
import com.garmeza.rskj.common.bean.CommonAgreementUser
import com.garmeza.rskj.common.bean.ComplainCategorySelect
import com.garmeza.rskj.common.bean.CreateAnalysis
import com.garmeza.rskj.common.bean.CreateOrder
import com.garmeza.rskj.common.bean.DetailsBean
import com.garmeza.rskj.common.bean.Dictionaries
import com.garmeza.rskj.common.bean.ETList
import com.garmeza.rskj.common.bean.GetAccountPopularize
import com.garmeza.rskj.common.bean.GetActivationList
import com.garmeza.rskj.common.bean.GetAnalysis
import com.garmeza.rskj.common.bean.GetBaseRhyList
import com.garmeza.rskj.common.bean.GetConfig
import com.garmeza.rskj.common.bean.GetExamLevel
import com.garmeza.rskj.common.bean.GetInviteCode
import com.garmeza.rskj.common.bean.GetInviteList
import com.garmeza.rskj.common.bean.GetOrderList
import com.garmeza.rskj.common.bean.Goods
import com.garmeza.rskj.common.bean.MineInfo
import com.garmeza.rskj.common.bean.Purposeful
import com.garmeza.rskj.common.bean.ShareData
import com.garmeza.rskj.common.bean.Upload
import com.garmeza.rskj.common.bean.UserInfo
import com.garmeza.rskj.common.bean.WechatPay
import com.garmeza.rskj.common.bean.WorksList
import com.garmeza.rskj.common.bean.send.ProductionHandle
import com.garmeza.rskj.common.bean.send.SendComplain
import com.garmeza.rskj.common.bean.send.SendRegister
import com.garmeza.rskj.common.bean.send.SendUserInfo

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 接口统一配置
 */
interface ApiService {

    /**
     * Retrofit builds endpoints only from the abstract methods declared on the interface. The
     * companion object therefore adds no endpoint; it only gives callers a shared constant
     * reachable as ApiService.SERVER_URL without needing a service instance. Any new per-API
     * constant can live here alongside it without affecting how Retrofit parses the methods below.
     */
    companion object {
        const val SERVER_URL = "https://api.example"
    }

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("bind_code")
    suspend fun bind_code(@Field("username") code: String): ApiResponse<Any>


    /**
     * 注册
     */
    @POST("register")
    suspend fun register(@Body body: SendRegister): ApiResponse<Any>


    /**
     * 登录 api/Account.login/logInInApi
     */
    @FormUrlEncoded
    @POST("api/Account.login/logInInApi")
    suspend fun login(
        @Field("mobile") username: String,
        @Field("passVerify") password: String,
        @Field("mode") inviteCode: String
    ): ApiResponse<UserInfo?>

    /**
     * 用户等级 api/Exam.index/getExamLevel
     */
    @FormUrlEncoded
    @POST("api/Exam.index/getExamLevel")
    suspend fun getUserExamLevel(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
    ): ApiResponse<GetExamLevel?>

    /**
     * 设置用户等级 api/Account.account/setExamLevel
     */
    @FormUrlEncoded
    @POST("api/Account.account/setExamLevel")
    suspend fun setExamLevel(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String,
    ): ApiResponse<Any>

    /**
     * 设置昵称和头像
     */
    @FormUrlEncoded
    @POST("api/Account.account/setNameHead")
    suspend fun setNameHead(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("userName") userName: String?,
        @Field("userHead") userHead: String?
    ): ApiResponse<Any>

    /**
     * 设置
     */
    @FormUrlEncoded
    @POST("api/Account.account/setConfig")
    suspend fun setConfig(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("field") field: String,
        @Field("value") value: String,
    ): ApiResponse<Any>


    /**
     * 等级获得的配置
     */
    @FormUrlEncoded
    @POST("api/Account.account/getConfig")
    suspend fun getConfig(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
    ): ApiResponse<GetConfig>

    /**
     * 用户注销申请
     */
    @FormUrlEncoded
    @POST("/api/Account.Login/destroyAccount")
    suspend fun destroyAccount(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
    ): ApiResponse<Any>


    /**
     * 获取笔记 api/Exam.generalize/getDictionaryList
     */
    @FormUrlEncoded
    @POST("api/Exam.generalize/getDictionaryList")
    suspend fun getDictionaryList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String
    ): ApiResponse<MutableList<Purposeful>?>

    /**
     * 学习笔记 点击 api/Exam.generalize/getGeneralizeInfo
     */
    @FormUrlEncoded
    @POST("api/Exam.generalize/getGeneralizeInfo")
    suspend fun getGeneralizeInfo(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("id") id: String
    ): ApiResponse<Dictionaries?>

    /**
     * 考级基础乐理听音训练-等级列表 api/Exam.earTraining/getETList
     */
    @FormUrlEncoded
    @POST("api/Exam.earTraining/getETList")
    suspend fun getETList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: Int
    ): ApiResponse<List<ETList>>

    /**
     * 退出登录 /api/Account.login/logOutApi
     */
    @FormUrlEncoded
    @POST("/api/Account.login/logOutApi")
    suspend fun logOutApi(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
    ): ApiResponse<Any>

    /**
     * 获取听音训练 api/Exam.earTraining/getETQuesList
     */
    @FormUrlEncoded
    @POST("api/Exam.earTraining/getETQuesList")
    suspend fun getETQuesList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String,
        @Field("cId") etCategoryId: String
    ): ApiResponse<List<DetailsBean>?>

    /**
     * 获听题 api/Exam.earTraining/getAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.earTraining/getAnalysis")
    suspend fun getSAnalysis(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("cId") cId: String
    ): ApiResponse<GetAnalysis?>

    /**
     * 获听题 api/Exam.earTraining/createAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.earTraining/createAnalysis")
    suspend fun createAnalysis(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("cId") cId: String?,
        @Field("trueAnswer") trueAnswer: String?,
        @Field("falseAnswer") falseAnswer: String?,
        @Field("unfinishedAnswre") unfinishedAnswre: String?
    ): ApiResponse<Any?>

    /**
     * 创建听音训练错题 api/Exam.earTraining/createWrongETQues
     */
    @FormUrlEncoded
    @POST("api/Exam.earTraining/createWrongETQues")
    suspend fun createWrongETQues(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("qId") qId: String?,
        @Field("cId") cId: String?,
        @Field("examLevel") examLevel: Int?,
        @Field("myAnswer") myAnswer: String?,
        @Field("trueAnswer") trueAnswer: String?
    ): ApiResponse<Any>

    /**
     * 删除 api/Exam.earTraining/delWrongETQues
     */
    @FormUrlEncoded
    @POST("api/Exam.earTraining/delWrongETQues")
    suspend fun delWrongETQues(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("qId") qId: String
    ): ApiResponse<Any>

    /**
     * 获取练习 api/Exam.purposeful/getAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.purposeful/getAnalysis")
    suspend fun getSAnalysis1(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("cId") cId: String
    ): ApiResponse<GetAnalysis?>

    /**
     * 练习题 创建答案分析 api/Exam.purposeful/createAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.purposeful/createAnalysis")
    suspend fun createPurposefulAnalysis(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("cId") cId: String?,
        @Field("falseAnswer") falseAnswer: String?,
        @Field("trueAnswer") trueAnswer: String?,
        @Field("unfinishedAnswre") unfinishedAnswre: String?
    ): ApiResponse<Any>

    /**
     * 创建练习题错题 api/Exam.Purposeful/createWrongPQues
     */
    @FormUrlEncoded
    @POST("api/Exam.Purposeful/createWrongPQues")
    suspend fun createWrongPQues(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("qId") qId: String?,
        @Field("cId") cId: String?,
        @Field("examLevel") examLevel: Int?,
        @Field("myAnswer") myAnswer: String?,
        @Field("trueAnswer") trueAnswer: String?
    ): ApiResponse<Any>

    /**
     * 删除 api/Exam.Purposeful/delWrongPQues
     */
    @FormUrlEncoded
    @POST("api/Exam.Purposeful/delWrongPQues")
    suspend fun delWrongPQues(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("qId") qId: String
    ): ApiResponse<Any>

    /**
     * 获取练习题列表 api/Exam.Purposeful/getPurposefulList
     */
    @FormUrlEncoded
    @POST("api/Exam.Purposeful/getPurposefulList")
    suspend fun getPurposefulList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String,
        @Field("cId") cId: String
    ): ApiResponse<List<DetailsBean>?>

    /**
     * 获取试题 api/Exam.actual/getAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.actual/getAnalysis")
    suspend fun getSAnalysis2(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("cId") cId: String
    ): ApiResponse<GetAnalysis?>

    /**
     * 模拟题 创建答案分析 api/Exam.actual/createAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.actual/createAnalysis")
    suspend fun createActualAnalysis(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("cId") cId: String?,
        @Field("trueAnswer") trueAnswer: String?,
        @Field("falseAnswer") falseAnswer: String?,
        @Field("unfinishedAnswre") unfinishedAnswre: String?
    ): ApiResponse<Any>

    /**
     * 模拟考 创建错题 api/Exam.actual/createWrongAQues
     */
    @FormUrlEncoded
    @POST("api/Exam.actual/createWrongAQues")
    suspend fun createWrongAQues(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("qId") qId: String?,
        @Field("cId") cId: String?,
        @Field("examLevel") examLevel: Int?,
        @Field("myAnswer") myAnswer: String?,
        @Field("trueAnswer") trueAnswer: String?
    ): ApiResponse<Any>

    /**
     * 模拟考删除错题 api/Exam.actual/delWrongAQues
     */
    @FormUrlEncoded
    @POST("api/Exam.actual/delWrongAQues")
    suspend fun delWrongAQues(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("qId") qId: String
    ): ApiResponse<Any>

    /**
     * 获取试卷 api/Exam.actual/getActualList
     */
    @FormUrlEncoded
    @POST("api/Exam.actual/getActualList")
    suspend fun getActualList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String,
        @Field("cId") cId: Int
    ): ApiResponse<List<DetailsBean>?>

    /**
     * 考级基础乐理-目标定量化状态 api/Exam.index/getPurposefulList
     */
    @FormUrlEncoded
    @POST("api/Exam.index/getPurposefulList")
    suspend fun getPurposefulList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: Int,
        @Field("page") page: Int
    ): ApiResponse<MutableList<Purposeful>?>

    /**
     * 考级基础乐理-模拟考状态 api/Exam.index/getActualYList
     */
    @FormUrlEncoded
    @POST("api/Exam.index/getActualYList")
    suspend fun getActualYList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: Int,
        @Field("page") page: Int
    ): ApiResponse<List<Purposeful>?>

    /**
     * 考级基础乐理-检查等级锁状态 api/Exam.index/checkExamLockState
     */
    @FormUrlEncoded
    @POST("api/Exam.index/checkExamLockState")
    suspend fun checkExamLockState(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: Int
    ): ApiResponse<CheckExamLockState?>

    /**
     * 模拟考练习-列表 api/Exam.analog/getAnalogList
     */
    @FormUrlEncoded
    @POST("api/Exam.analog/getAnalogList")
    suspend fun getAnalogList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String,
        @Field("cId") cId: String
    ): ApiResponse<List<DetailsBean>?>

    /**
     * 模拟题 创建答案分析 Exam.analog/createAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.analog/createAnalysis")
    suspend fun analogCreateAnalysis(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("cId") cId: String,
        @Field("myAnswer") myAnswer: String
    ): ApiResponse<Any>

    /**
     * 模拟题 创建答案 api/Exam.analog/createAnswer
     */
    @FormUrlEncoded
    @POST("api/Exam.analog/createAnswer")
    suspend fun createAnswer(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("cId") cId: String,
        @Field("myAnswer") myAnswer: String
    ): ApiResponse<Any>

    /**
     * 专业提升练习题 创建答案分析 api/Exam.Proficiency/createAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.Proficiency/createAnalysis")
    suspend fun createProficiencyAnalysis(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("cId") cId: String?,
        @Field("falseAnswer") falseAnswer: String?,
        @Field("trueAnswer") trueAnswer: String?,
        @Field("unfinishedAnswre") unfinishedAnswre: String?
    ): ApiResponse<CreateAnalysis>

    /**
     * 专业提升练习题 获取练习题 api/Exam.Proficiency/getAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.Proficiency/getAnalysis")
    suspend fun getSAnalysis4(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("id") id: String
    ): ApiResponse<GetAnalysis?>

    /**
     * 专业提升练习-专业提升练习数据 api/Exam.Proficiency/getProficiencyList
     */
    @FormUrlEncoded
    @POST("api/Exam.Proficiency/getProficiencyList")
    suspend fun getProficiencyList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String
    ): ApiResponse<MutableList<DetailsBean>?>

    /**
     * 专业提升练习-专业提升练习数据 api/Exam.sing/getSAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.sing/getSAnalysis")
    suspend fun getSAnalysis3(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String
    ): ApiResponse<GetAnalysis?>

    /**
     * 专业提升练习-专业提升练习数据 api/Exam.sing/getSing
     */
    @FormUrlEncoded
    @POST("api/Exam.sing/getSing")
    suspend fun getSing(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String
    ): ApiResponse<MutableList<DetailsBean>?>

    /**
     * 专业提升练习-专业提升练习数据 api/Exam.sing/createSAnalysis
     */
    @FormUrlEncoded
    @POST("api/Exam.sing/createSAnalysis")
    suspend fun createSAnalysis(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String?,
        @Field("compAnswer") trueAnswer: String?,
        @Field("unfinishedAnswre") unfinishedAnswre: String?
    ): ApiResponse<Any>

    /**
     * 专业提升练习-练习数据 api/Exam.generalize/getBaseRhyList
     */
    @FormUrlEncoded
    @POST("api/Exam.generalize/getBaseRhyList")
    suspend fun getBaseRhyList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String
    ): ApiResponse<List<GetBaseRhyList>>

    /**
     * 专业提升练习-练习记录 api/Account.wrongBook/getAccountWBList
     */
    @FormUrlEncoded
    @POST("api/Account.wrongBook/getAccountWBList")
    suspend fun getAccountWBList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String
    ): ApiResponse<AccountWB?>

    /**
     * 专业提升练习-记录明细 api/Account.WrongBook/getAccountWBInfo
     */
    @FormUrlEncoded
    @POST("api/Account.WrongBook/getAccountWBInfo")
    suspend fun getAccountWBInfo(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String,
        @Field("qType") qType: String,
        @Field("cId") cId: String
    ): ApiResponse<MutableList<DetailsBean>>

    /**
     * 激活码列表 api/Account.activation/getActivationList
     */
    @FormUrlEncoded
    @POST("api/Account.activation/getActivationList")
    suspend fun getActivationList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String
    ): ApiResponse<MutableList<GetActivationList>>

    /**
     * 商品列表 api/Order.Goods/getGoodsList
     */
    @FormUrlEncoded
    @POST("api/Order.Goods/getGoodsList")
    suspend fun getGoodsList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String
    ): ApiResponse<List<Goods>?>

    /**
     * 订单列表 api/Order.order/getOrderList
     */
    @FormUrlEncoded
    @POST("api/Order.order/getOrderList")
    suspend fun getOrderList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String
    ): ApiResponse<List<GetOrderList>>

    /**
     * 创建订单 api/Order.order/createOrder
     */
    @FormUrlEncoded
    @POST("api/Order.order/createOrder")
    suspend fun createOrder(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        //商品ID
        @Field("goodsId") goodsId: Int?
    ): ApiResponse<CreateOrder>

    /**
     * ALi支付 api/Order.aliPay/createPayment
     */
    @FormUrlEncoded
    @POST("api/Order.aliPay/createPayment")
    suspend fun aliPayCreatePayment(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        //订单号
        @Field("orderSn") orderSn: String?,
        @Field("isCode") isCode: String?
    ): ApiResponse<String>

    /**
     * 微信支付 api/Order.WechatPay/wechatPay
     */
    @FormUrlEncoded
    @POST("api/Order.WechatPay/wechatPay")
    suspend fun wechatPay(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        //订单号
        @Field("orderSn") orderSn: String?
    ): ApiResponse<WechatPay>


    /**
     * 实时统计 api/Account.Popularize/getAccountPopularize
     */
    @FormUrlEncoded
    @POST("api/Account.Popularize/getAccountPopularize")
    suspend fun getAccountPopularize(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("month") month: String,
        @Field("userId") userId: String,
        @Field("level") level: String
    ): ApiResponse<List<GetAccountPopularize>>

    /**
     * 邀请列表 api/Account.invite/getInviteList
     */
    @FormUrlEncoded
    @POST("api/Account.invite/getInviteList")
    suspend fun getInviteList(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
    ): ApiResponse<List<GetInviteList>>

    /**
     * 检测邀请码状态 api/Account.invite/checkInviteCode
     */
    @FormUrlEncoded
    @POST("api/Account.invite/checkInviteCode")
    suspend fun checkInviteCode(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
    ): ApiResponse<CheckInviteCode>

    /**
     * 绑定邀请码 api/Account.invite/bandingInviteCode
     */
    @FormUrlEncoded
    @POST("api/Account.invite/bandingInviteCode")
    suspend fun bandingInviteCode(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("inviteCode") inviteCode: String,
    ): ApiResponse<Any>

    /**
     * 解除邀请关系 api/Account.invite/delInvite
     */
    @FormUrlEncoded
    @POST("api/Account.invite/delInvite")
    suspend fun delInvite(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("userId") userId: String,
    ): ApiResponse<Any>

    /**
     * 获取邀请码 api/Account.invite/getInviteCode
     */
    @FormUrlEncoded
    @POST("api/Account.invite/getInviteCode")
    suspend fun getInviteCode(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
    ): ApiResponse<GetInviteCode>


    /**
     * 绑定激活码 api/Account.activation/bandingActivation
     */
    @FormUrlEncoded
    @POST("api/Account.activation/bandingActivation")
    suspend fun bingActivation(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("activationCode") activationCode: String
    ): ApiResponse<Any>

    /**
     * 反馈问题 api/Exam.feedBack/accountFeedback
     */
    @FormUrlEncoded
    @POST("api/Exam.feedBack/accountFeedback")
    suspend fun accountFeedback(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("examLevel") examLevel: String?,
        @Field("qType") qType: String?,
        @Field("cId") cId: String?,
        @Field("qId") qId: String?,
        @Field("opinionType") opinionType: String?,
        @Field("opinion") opinion: String?,
        @Field("opinionImg") opinionImg: String?,
        @Field("mobile") mobile: String?,
    ): ApiResponse<Any>

    /**
     * 登录模块-------------------------------------------------
     */

    /**
     * 用户协议
     */
    @GET("common/agreement/user")
    suspend fun commonAgreementUser(): ApiResponse<CommonAgreementUser>

    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("common/share/data")
    suspend fun commonShareData(
        @Field("course_id") course_id: String
    ): ApiResponse<ShareData>

    /**
     * 关于我们
     */
    @GET("common/agreement/about")
    suspend fun commonAgreementAbout(): ApiResponse<CommonAgreementUser>

    /**
     * 验证码
     */
    @FormUrlEncoded
    @POST("api/Account.login/getVerify")
    suspend fun sms_code(@Field("mobile") mobile: String): ApiResponse<Any>


    /**
     * QQ登录 api/Login.TencentQQ/qqLogin
     */
    @FormUrlEncoded
    @POST("api/Login.TencentQQ/qqLogin")
    suspend fun qq_login(
        @Field("openId") openId: String,
        @Field("iconUrl") iconUrl: String,
        @Field("name") name: String
    ): ApiResponse<UserInfo?>

    /**
     * 微信登录 api/Login.Wechat/wechatLogin
     */
    @FormUrlEncoded
    @POST("api/Login.Wechat/wechatLogin")
    suspend fun weixin_login(
        @Field("openId") openId: String,
        @Field("iconUrl") iconUrl: String,
        @Field("name") name: String
    ): ApiResponse<UserInfo?>

    /**
     * 设置密码 api/Account.login/setPassword
     */
    @FormUrlEncoded
    @POST("api/Account.login/setPassword")
    suspend fun setPassword(
        @Field("accountId") accountId: String?,
        @Field("token") sign: String,
        @Field("mobile") mobile: String?,
        @Field("passVerify") passVerify: String?,
        @Field("password") password: String?,
    ): ApiResponse<UserInfo?>

    /**
     * 绑定手机号 api/Account.login/bindingMobile
     */
    @FormUrlEncoded
    @POST("api/Account.login/bindingMobile")
    suspend fun bindMobile(
        @Field("accountId") accountId: String,
        @Field("passVerify") passVerify: String,
        @Field("mobile") mobile: String,
    ): ApiResponse<UserInfo?>

    /**
     * 设置密码 api/Account.login/setPassword
     */
    @FormUrlEncoded
    @POST("api/Account.login/setPassword")
    suspend fun setPassword1(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("mobile") mobile: String?,
        @Field("passVerify") passVerify: String?,
        @Field("password") password: String?,
    ): ApiResponse<Any>


    /**
     * 上传演唱录音
     */
    @POST("api/Exam.sing/uploadUserSing")
    suspend fun uploadUserSing(
        @Body mFile: okhttp3.RequestBody
    ): ApiResponse<String>


    /**
     * 文件上传
     */
    @POST("api/PublicTool.uploadFile/uploadFiles")
    suspend fun uploadFiles(
        @Body mFile: okhttp3.RequestBody
    ): ApiResponse<MutableList<String>>

    /**
     * 文件上传
     */
    @POST("api/Account.account/uploadHead")
    suspend fun uploadHead(
        @Body mFile: okhttp3.RequestBody
    ): ApiResponse<String>


    /**
     * 地区列表
     */
    @GET("common/area/list")
    suspend fun areaList(@Query("parent_id")parent_id: String): ApiResponse<List<AreaList>>


    /**
     * 手机号一键登录
     */
    @FormUrlEncoded
    @POST("api/Account.login/loginByALYMobile")
    suspend fun loginByALYMobile(@Field("accessToken") accessToken: String?): ApiResponse<UserInfo?>


    /**
     * 头像上传
     */
    @POST("file/avatar")
    suspend fun avatar(@Body body: Upload): ApiResponse<String>

    /**
     * 文件上传
     */
    @POST("file/file")
    suspend fun file(@Body body: Upload): ApiResponse<Any>

    /**
     * 上传模拟考演唱录音
     */
    @POST("api/Exam.analog/uploadUserSing")
    suspend fun uploadAnalogUserSing(@Body body: okhttp3.RequestBody): ApiResponse<String>

    /**
     * 提交模拟考演唱
     */
    @FormUrlEncoded
    @POST("api/Exam.analog/createUserSing")
    suspend fun createAnalogUserSing(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("id") id: String?,
        @Field("userSing") userSing: String?
    ): ApiResponse<Any>

    /**
     * 提交演唱
     */
    @FormUrlEncoded
    @POST("api/Exam.sing/createUserSing")
    suspend fun createUserSing(
        @Field("accountId") accountId: String,
        @Field("token") sign: String,
        @Field("id") id: String?,
        @Field("userSing") userSing: String?
    ): ApiResponse<Any>

    /**
     * 音频上传
     */
    @POST("file/audio")
    suspend fun audio(@Body mFile: Upload): ApiResponse<String>

    /**
     * 图片上传
     */
    @POST("file/picture")
    suspend fun picture(@Body mFile: Upload): ApiResponse<String>

    /**
     * 获取个人信息
     */
    @GET("member/archive")
    suspend fun memberArchive(): ApiResponse<MineInfo>

    /**
     * 修改个人信息
     */
    @POST("member/handle")
    suspend fun memberHandle(@Body body: SendUserInfo): ApiResponse<Any>

    /**
     * 提交作品
     */
    @POST("member/production/handle")
    suspend fun productionHandle(@Body body: ProductionHandle): ApiResponse<Int>

    /**
     * 分享作品
     */
    @FormUrlEncoded
    @POST("member/production/share")
    suspend fun memberProductionShare(@Field("id") id: String): ApiResponse<Any>

    /**
     * 我的作品和公开作品列表详情
     */
    @GET("member/production/view/{id}")
    suspend fun memberProductionView(@Path("id") id: String): ApiResponse<WorksList>

    /**
     * 获取投诉类型
     */
    @GET("complain/category/select")
    suspend fun complainCategorySelect(): ApiResponse<List<ComplainCategorySelect>>

    /**
     * 投诉
     */
    @POST("complain/handle")
    suspend fun complainHandle(@Body body: SendComplain): ApiResponse<Any>

}
