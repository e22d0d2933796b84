/*
 * Connects the app's screens to its backend. Each public method starts a network call through the
 * request extension and hands the outcome either to a MutableLiveData holding a ResultState
 * (imported under the alias a) or to success and error callbacks. Most calls go through
 * mRepository from the base class, while the two check methods call apiService directly with
 * credentials read from UserStore. Several LiveData fields are shared by more than one request, so
 * an observer sees whichever of those requests finished last. The upload methods build OkHttp
 * multipart bodies carrying accountId and token from UserStore, and some start a second request on
 * success, such as uploadHead into setNameHead, which updates UserStore and posts change events on
 * LiveEventBus.
 */
package com.garmeza.rskj.common.vm

import androidx.lifecycle.MutableLiveData

import com.jeremyliao.liveeventbus.LiveEventBus
import com.garmeza.rskj.common.base.CHaiBaseViewModel
import com.garmeza.rskj.common.bean.AccountWB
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
import com.garmeza.rskj.common.bean.Purposeful
import com.garmeza.rskj.common.bean.ShareData
import com.garmeza.rskj.common.bean.UserInfo
import com.garmeza.rskj.common.bean.WechatPay
import com.garmeza.rskj.common.bean.WorksList

import app.session.UserStore

import com.garmeza.rskj.common.net.apiService
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState as a

import me.hgj.jetpackmvvm.ext.request

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each public request has a private suspend *Block that only forwards to mRepository. The public
 * method passes that block to j or k, together with either a LiveData or success and error
 * callbacks. The two check methods always answer through their callback, even when the request
 * fails.
 */
class HomeViewModel : CHaiBaseViewModel() {


    /**
     * Only login writes here. The password and social logins publish to separate fields, so one
     * observer cannot see both kinds of login.
     */
    val loginLiveData = MutableLiveData<a<UserInfo>>()
    private suspend fun loginBlock(username: String, password: String, mode: Int) =
        mRepository.login(username, password, mode)

    /**
     * request runs the suspend block and publishes its outcome into loginLiveData as a
     * ResultState. The caller gets nothing back directly and must observe the field.
     */
    fun login(username: String, password: String, mode: Int) {
        request(
            block = {
                loginBlock(username, password, mode)
            },
            resultState = loginLiveData,
        )
    }


    /**
     * Shared by weixinLogin and qqLogin. An observer cannot tell which provider produced a state,
     * and if both run at once, the state left is from whichever finished last.
     */
    val userLoginLiveData = MutableLiveData<a<UserInfo>>()
    private suspend fun weixinLoginBlock(open_id: String, iconUrl: String, name: String) =
        mRepository.weixinLoginRequest(open_id, iconUrl, name)

    fun weixinLogin(open_id: String, iconUrl: String, name: String) {
        request(
            block = {
                weixinLoginBlock(open_id, iconUrl, name)
            },
            resultState = userLoginLiveData,
        )
    }


    private suspend fun qqLoginBlock(open_id: String, iconUrl: String, name: String) =
        mRepository.qqLogin(open_id, iconUrl, name)

    /**
     * Publishes to the same userLoginLiveData as weixinLogin, so the two social logins are handled
     * by one observer.
     */
    fun qqLogin(open_id: String, iconUrl: String, name: String) {
        request(
            block = {
                qqLoginBlock(open_id, iconUrl, name)
            },
            resultState = userLoginLiveData,
        )
    }

    private suspend fun loginByALYMobileBlock(accessToken: String?) =
        mRepository.loginByALYMobile(accessToken)

    /**
     * Returns a new lambda that captures this call's onSuccess, so each loginByALYMobile call gets
     * its own handler. The UserInfo is passed through unchanged.
     */
    private fun loginByALYMobileSuccess(onSuccess: (UserInfo) -> Unit) = { userInfo: UserInfo ->
        onSuccess.invoke(userInfo)
    }

    /**
     * Shared by every loginByALYMobile call. A failure only shows a toast and never calls the
     * caller's onSuccess, so the caller gets no failure signal.
     */
    private val loginByALYMobileError = { exception: Exception ->
        toast("一键登录失败")
    }

    /**
     * Uses callbacks instead of a LiveData. accessToken may be null and is forwarded to the
     * repository as is.
     */
    fun loginByALYMobile(accessToken: String?, onSuccess: (UserInfo) -> Unit) {
        request(
            block = {
                loginByALYMobileBlock(accessToken)
            },
            success = loginByALYMobileSuccess(onSuccess),
            error = loginByALYMobileError
        )
    }

    /**
     * Holds the ResultState of bindMobile. Only bindMobile writes here.
     */
    val bindMobileLiveData = MutableLiveData<a<UserInfo>>()
    private suspend fun bindMobileBlock(userId: String, passVerify: String, mobile: String) =
        mRepository.bindMobile(userId, passVerify, mobile)

    /**
     * The public order is (userId, mobile, passVerify), but the block takes (userId, passVerify,
     * mobile). The call below passes them by position, so the repository receives passVerify
     * before mobile. Keep both orders in mind when changing either signature.
     */
    fun bindMobile(userId: String, mobile: String, passVerify: String) {
        request(
            block = {
                bindMobileBlock(userId, passVerify, mobile)
            },
            resultState = bindMobileLiveData,
        )
    }

    /**
     * userId, mobile and passVerify are all nullable and are forwarded unchanged. Only password is
     * required.
     */
    private suspend fun setPasswordBlock(
        userId: String?,
        mobile: String?,
        passVerify: String?,
        password: String
    ) =
        mRepository.setPassword(userId, mobile, passVerify, password)

    val setPasswordLiveData = MutableLiveData<a<UserInfo>>()

    fun setPassword(userId: String?, mobile: String?, passVerify: String?, password: String) {
        request(
            block = {
                setPasswordBlock(userId, mobile, passVerify, password)
            },
            resultState = setPasswordLiveData,
        )
    }

    /**
     * Unlike setPasswordLiveData, this state carries Any rather than UserInfo, and the request
     * sends no userId.
     */
    val setPassword1LiveData = MutableLiveData<a<Any>>()
    private suspend fun setPassword1Block(
        mobile: String?,
        passVerify: String?,
        password: String
    ) =
        mRepository.setPassword1(mobile, passVerify, password)


    fun setPassword1(mobile: String?, passVerify: String?, password: String) {
        request(
            block = {
                setPassword1Block(mobile, passVerify, password)
            },
            resultState = setPassword1LiveData,
        )
    }


    // 查询考试锁定状态
    fun checkExamLockState(onSuccess: (Boolean) -> Unit) {
        // Calls apiService directly instead of mRepository. The account id, token and exam level
        // are read from UserStore at the moment of the call, so the check applies to whatever
        // account is stored then.
        request({
            apiService.checkExamLockState(
                UserStore.getAccountId(),
                UserStore.getToken(),
                UserStore.getExamLevel()
            )
        }, { result ->
            onLockStateChecked(result, onSuccess)
        }, {
            // The error path also ends in onSuccess, so the caller's callback runs whether the
            // request succeeds or fails.
            onLockStateError(it, onSuccess)
        })
    }

    /**
     * Only a non-null result whose code is 5100 maps to false. A null result or any other code
     * maps to true. For example, code 5100 calls onSuccess(false), and code 200 calls
     * onSuccess(true).
     */
    private fun onLockStateChecked(result: CheckExamLockState?, onSuccess: (Boolean) -> Unit) {
        if (result != null && result.code == 5100) {
            onSuccess(false)
        } else {
            onSuccess(true)
        }
    }

    /**
     * A failed request is reported as false, the same value as code 5100. The caller therefore
     * cannot tell a failure from that code.
     */
    private fun onLockStateError(exception: AppException, onSuccess: (Boolean) -> Unit) {
        onSuccess(false)
    }

    // 查询邀请码
    fun checkInviteCode(onSuccess: (CheckInviteCode?) -> Unit) {
        // Goes straight to apiService with the account id and token from UserStore, bypassing
        // mRepository.
        request({
            apiService.checkInviteCode(UserStore.getAccountId(), UserStore.getToken())
        }, {
            onInviteCodeChecked(it, onSuccess)
        }, {
            onInviteCodeError(it, onSuccess)
        })
    }

    /**
     * Passes the response object through unchanged.
     */
    private fun onInviteCodeChecked(it: CheckInviteCode, onSuccess: (CheckInviteCode?) -> Unit) {
        onSuccess(it)
    }

    /**
     * A failure is reported as null, so a null argument to onSuccess means the request did not
     * succeed.
     */
    private fun onInviteCodeError(exception: AppException, onSuccess: (CheckInviteCode?) -> Unit) {
        onSuccess(null)
    }


    /**
     * Only getUserExamLevel writes here.
     */
    val examLevelLiveData = MutableLiveData<a<GetExamLevel>>()
    private suspend fun getUserExamLevelBlock() =
        mRepository.getUserExamLevel()

    fun getUserExamLevel() {
        request(
            block = {
                getUserExamLevelBlock()
            },
            resultState = examLevelLiveData,
        )
    }


    /**
     * Each call replaces the previous state, so paging callers must append results themselves if
     * they need the earlier pages.
     */
    val purposefulListLiveData = MutableLiveData<a<List<Purposeful>>>()
    private suspend fun getPurposefulListBlock(page: Int) =
        mRepository.getPurposefulList(page)

    /**
     * page is forwarded unchanged to the repository.
     */
    fun getPurposefulList(page: Int) {
        request(
            block = {
                getPurposefulListBlock(page)
            },
            resultState = purposefulListLiveData,
        )
    }


    /**
     * Same List<Purposeful> element type as purposefulListLiveData, but a separate field, so the
     * two lists never overwrite each other.
     */
    val actualYListLiveData = MutableLiveData<a<List<Purposeful>>>()
    private suspend fun getActualYListBlock(page: Int) =
        mRepository.getActualYList(page)

    fun getActualYList(page: Int) {
        request(
            block = {
                getActualYListBlock(page)
            },
            resultState = actualYListLiveData,
        )
    }


    /**
     * Shared by seven requests: getActualList, getPurposefulListDetils, getAnalogList,
     * getProficiencyList, getETQuesList, getAccountWBInfo and getSing. The value left is from
     * whichever finished last, so running two of them at once makes the result ambiguous.
     */
    val detailsListLiveData = MutableLiveData<a<List<DetailsBean>>>()

    private suspend fun getActualListBlock(cId: Int) =
        mRepository.getActualList(cId)

    fun getActualList(cId: Int) {
        request(
            block = {
                getActualListBlock(cId)
            },
            resultState = detailsListLiveData,
        )
    }


    private suspend fun getPurposefulListDetilsBlock(cId: Int) =
        mRepository.getPurposefulListDetils(cId)

    fun getPurposefulListDetils(cId: Int) {
        request(
            block = {
                getPurposefulListDetilsBlock(cId)
            },
            resultState = detailsListLiveData,
        )
    }

    /**
     * cId is a String here, while the sibling list requests take an Int.
     */
    private suspend fun getAnalogListBlock(cId: String) =
        mRepository.getAnalogList(cId)

    fun getAnalogList(cId: String) {
        request(
            block = {
                getAnalogListBlock(cId)
            },
            resultState = detailsListLiveData,
        )
    }


    /**
     * Only getETList writes to this field.
     */
    val etListLiveData = MutableLiveData<a<List<ETList>>>()
    private suspend fun getProficiencyListBlock() =
        mRepository.getProficiencyList()

    fun getProficiencyList() {
        request(
            block = {
                getProficiencyListBlock()
            },
            resultState = detailsListLiveData,
        )
    }


    private suspend fun getETListBlock() =
        mRepository.getETList()

    fun getETList() {
        request(
            block = {
                getETListBlock()
            },
            resultState = etListLiveData,
        )
    }

    private suspend fun getETQuesListBlock(etCategoryId: Int) =
        mRepository.getETQuesList(etCategoryId)

    /**
     * etCategoryId is forwarded unchanged; the result lands in the shared detailsListLiveData.
     */
    fun getETQuesList(etCategoryId: Int) {
        request(
            block = {
                getETQuesListBlock(etCategoryId)
            },
            resultState = detailsListLiveData,
        )
    }

    /**
     * The public order is (qType, cId, examLevel), but the repository receives examLevel first,
     * then qType and cId.
     */
    private suspend fun getAccountWBInfoBlock(qType: Int, cId: Int, examLevel: Int) =
        mRepository.getAccountWBInfo(examLevel, qType, cId)

    fun getAccountWBInfo(qType: Int, cId: Int, examLevel: Int) {
        request(
            block = {
                getAccountWBInfoBlock(qType, cId, examLevel)
            },
            resultState = detailsListLiveData,
        )
    }

    /**
     * Shared by createAnalysis, createActualAnalysis, createPurposefulAnalysis and
     * createSAnalysis. An observer cannot tell which one posted the current state.
     */
    val analysisLiveData = MutableLiveData<a<Any>>()
    /**
     * All four answer strings are forwarded in the same order as the public method takes them.
     */
    private suspend fun createAnalysisBlock(
        cId: String, trueAnswer: String, falseAnswer: String, unfinishedAnswre: String
    ) =
        mRepository.createAnalysis(cId, trueAnswer, falseAnswer, unfinishedAnswre)

    fun createAnalysis(
        cId: String, trueAnswer: String, falseAnswer: String, unfinishedAnswre: String
    ) {
        request(
            block = {
                createAnalysisBlock(cId, trueAnswer, falseAnswer, unfinishedAnswre)
            },
            resultState = analysisLiveData,
        )
    }

    private suspend fun createActualAnalysisBlock(
        cId: String, trueAnswer: String, falseAnswer: String, unfinishedAnswre: String
    ) =
        mRepository.createActualAnalysis(cId, trueAnswer, falseAnswer, unfinishedAnswre)

    fun createActualAnalysis(
        cId: String, trueAnswer: String, falseAnswer: String, unfinishedAnswre: String
    ) {
        request(
            block = {
                createActualAnalysisBlock(cId, trueAnswer, falseAnswer, unfinishedAnswre)
            },
            resultState = analysisLiveData,
        )
    }

    /**
     * This block takes falseAnswer before trueAnswer and forwards them to the repository in that
     * order.
     */
    private suspend fun createPurposefulAnalysisBlock(
        cId: String,
        falseAnswer: String,
        trueAnswer: String,
        unfinishedAnswre: String
    ) =
        mRepository.createPurposefulAnalysis(cId, falseAnswer, trueAnswer, unfinishedAnswre)

    /**
     * The public signature takes trueAnswer before falseAnswer. The call below reorders them by
     * position, so ("7", "1,2", "3", "4") reaches the repository as ("7", "3", "1,2", "4").
     */
    fun createPurposefulAnalysis(
        cId: String,
        trueAnswer: String,
        falseAnswer: String,
        unfinishedAnswre: String
    ) {
        request(
            block = {
                createPurposefulAnalysisBlock(
                    cId,
                    falseAnswer,
                    trueAnswer,
                    unfinishedAnswre
                )
            },
            resultState = analysisLiveData,
        )
    }

    /**
     * Takes no cId, unlike the other analysis-creating requests.
     */
    private suspend fun createSAnalysisBlock(trueAnswer: String, unfinishedAnswre: String) =
        mRepository.createSAnalysis(trueAnswer, unfinishedAnswre)

    fun createSAnalysis(trueAnswer: String, unfinishedAnswre: String) {
        request(
            block = {
                createSAnalysisBlock(trueAnswer, unfinishedAnswre)
            },
            resultState = analysisLiveData,
        )
    }

    /**
     * Shared by logOutApi and destroyAccount. An observer reacts the same way to both and cannot
     * tell which one finished.
     */
    val logOutLiveData = MutableLiveData<a<Any>>()


    private suspend fun logOutApiBlock() =
        mRepository.logOutApi()

    fun logOutApi() {
        request(
            block = {
                logOutApiBlock()
            },
            resultState = logOutLiveData,
        )
    }

    private suspend fun destroyAccountBlock() =
        mRepository.destroyAccount()

    /**
     * Publishes to logOutLiveData, the same field that logOutApi uses.
     */
    fun destroyAccount() {
        request(
            block = {
                destroyAccountBlock()
            },
            resultState = logOutLiveData,
        )
    }

    private suspend fun getActivationListBlock() =
        mRepository.getActivationList()

    /**
     * Publishes into activationListLiveData, which is declared further down. That field is
     * initialised during construction, before any call can reach this method.
     */
    fun getActivationList() {
        request(
            block = {
                getActivationListBlock()
            },
            resultState = activationListLiveData,
        )
    }

    private suspend fun getBaseRhyListBlock() =
        mRepository.getBaseRhyList()

    /**
     * Only getBaseRhyList writes here.
     */
    val baseRhyListLiveData = MutableLiveData<a<List<GetBaseRhyList>>>()
    fun getBaseRhyList() {
        request(
            block = {
                getBaseRhyListBlock()
            },
            resultState = baseRhyListLiveData,
        )
    }

    private suspend fun getSingBlock() =
        mRepository.getSing()

    fun getSing() {
        request(
            block = {
                getSingBlock()
            },
            resultState = detailsListLiveData,
        )
    }

    /**
     * Shared by createWrongAQues, createWrongETQues and createWrongPQues. All four arguments of
     * each request are nullable and are forwarded unchanged.
     */
    val createWrongLiveData = MutableLiveData<a<Any>>()
    private suspend fun createWrongAQuesBlock(qId: String?, cId: String?, myAnswer: String?, trueAnswer: String?) =
        mRepository.createWrongAQues(qId, cId, myAnswer, trueAnswer)

    fun createWrongAQues(qId: String?, cId: String?, myAnswer: String?, trueAnswer: String?) {
        request(
            block = {
                createWrongAQuesBlock(qId, cId, myAnswer, trueAnswer)
            },
            resultState = createWrongLiveData,
        )
    }

    private suspend fun createWrongETQuesBlock(qId: String?, cId: String?, myAnswer: String?, trueAnswer: String?) =
        mRepository.createWrongETQues(qId, cId, myAnswer, trueAnswer)

    fun createWrongETQues(qId: String?, cId: String?, myAnswer: String?, trueAnswer: String?) {
        request(
            block = {
                createWrongETQuesBlock(qId, cId, myAnswer, trueAnswer)
            },
            resultState = createWrongLiveData,
        )
    }

    private suspend fun createWrongPQuesBlock(qId: String?, cId: String?, myAnswer: String?, trueAnswer: String?) =
        mRepository.createWrongPQues(qId, cId, myAnswer, trueAnswer)

    fun createWrongPQues(qId: String?, cId: String?, myAnswer: String?, trueAnswer: String?) {
        request(
            block = {
                createWrongPQuesBlock(qId, cId, myAnswer, trueAnswer)
            },
            resultState = createWrongLiveData,
        )
    }

    /**
     * Shared by delWrongAQues, delWrongPQues and delWrongETQues. Each takes a non-null qId.
     */
    val delWrongLiveData = MutableLiveData<a<Any>>()
    private suspend fun delWrongAQuesBlock(qId: String) =
        mRepository.delWrongAQues(qId)

    fun delWrongAQues(qId: String) {
        request(
            block = {
                delWrongAQuesBlock(qId)
            },
            resultState = delWrongLiveData,
        )
    }

    private suspend fun delWrongPQuesBlock(qId: String) =
        mRepository.delWrongPQues(qId)

    fun delWrongPQues(qId: String) {
        request(
            block = {
                delWrongPQuesBlock(qId)
            },
            resultState = delWrongLiveData,
        )
    }

    private suspend fun delWrongETQuesBlock(qId: String) =
        mRepository.delWrongETQues(qId)

    fun delWrongETQues(qId: String) {
        request(
            block = {
                delWrongETQuesBlock(qId)
            },
            resultState = delWrongLiveData,
        )
    }

    /**
     * Holds a List<Purposeful>, the same element type as the purposeful lists, but is written only
     * by getDictionaryList.
     */
    val dictionaryListLiveData = MutableLiveData<a<List<Purposeful>>>()
    private suspend fun getDictionaryListBlock() =
        mRepository.getDictionaryList()

    fun getDictionaryList() {
        request(
            block = {
                getDictionaryListBlock()
            },
            resultState = dictionaryListLiveData,
        )
    }

    /**
     * Holds a single Dictionaries object for one id, written only by getGeneralizeInfo.
     */
    val generalizeLiveData = MutableLiveData<a<Dictionaries>>()

    private suspend fun getGeneralizeInfoBlock(id: Int) =
        mRepository.getGeneralizeInfo(id)

    fun getGeneralizeInfo(id: Int) {
        request(
            block = {
                getGeneralizeInfoBlock(id)
            },
            resultState = generalizeLiveData,
        )
    }

    private suspend fun setNameHeadBlock(userName: String?, userHead: String?) =
        mRepository.setNameHead(userName, userHead)

    /**
     * Builds a success handler around the values that were sent. For each non-null value it first
     * stores it in UserStore, then posts an event on LiveEventBus whose channel key and payload
     * are the same constant, so a subscriber reading UserStore on receipt finds the new value.
     * onSuccess runs last. For example, if a head is sent with a stored name, both are stored and
     * both events are posted.
     */
    private fun setNameHeadSuccess(userHead: String?, userName: String?, onSuccess: () -> Unit) =
        { data: Any ->
            userHead?.let {
                UserStore.setUserHead(it)
                LiveEventBus.get<String>(Constant.USER_HEAD_CHANGE).post(Constant.USER_HEAD_CHANGE)
            }
            userName?.let {
                UserStore.setUserName(it)
                LiveEventBus.get<String>(Constant.USER_NAME_CHANGE).post(Constant.USER_NAME_CHANGE)
            }
            onSuccess.invoke()
        }

    private val setNameHeadError = { exception: Exception ->

    }

    /**
     * The defaults read UserStore.getUserInfo() when the call is made, so leaving out one argument
     * re-sends the stored value. If no user info is stored, that argument is null: null is sent,
     * and that field is neither written back nor announced.
     */
    fun setNameHead(
        userName: String? = UserStore.getUserInfo()?.userName,
        userHead: String? = UserStore.getUserInfo()?.userHead,
        onSuccess: () -> Unit
    ) {
        // Passes true as the fourth positional argument of request, which the callback-style login
        // and signature-upload calls leave at its default.
        request(
            block = {
                setNameHeadBlock(userName, userHead)
            },
            success = setNameHeadSuccess(userHead, userName, onSuccess),
            error = setNameHeadError,
            true
        )
    }

    /**
     * Receives createUserSing results, including those started automatically by uploadUserSing.
     */
    val userSingLiveData = MutableLiveData<a<Any>>()
    private suspend fun createUserSingBlock(id: String, userSing: String) =
        mRepository.createUserSing(id, userSing)

    fun createUserSing(id: String, userSing: String) {
        request(
            block = {
                createUserSingBlock(id, userSing)
            },
            resultState = userSingLiveData,
        )
    }

    private suspend fun uploadUserSingBlock(isMonNi: Boolean, body: MultipartBody) =
        mRepository.uploadUserSingRequest(isMonNi, body)

    /**
     * Shows a toast only, so the action callback of uploadUserSing is not called on failure.
     */
    private val uploadUserSingError = { exception: Exception ->
        toast("签名保存失败，请稍后重试")
    }

    /**
     * Sends the form fields accountId, token and id plus the file. On success, the returned String
     * goes to createAnalogUserSing when isMoNi is true and to createUserSing otherwise, with the
     * same id, and then to action if one was given. isMoNi is also passed to the upload, so the
     * upload and the follow-up request take the same branch. action runs once the follow-up is
     * launched, without waiting for it to finish.
     */
    fun uploadUserSing(
        id: String = "",
        file: File,
        isMoNi: Boolean = false,
        action: ((String) -> Unit)? = null
    ) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The credentials are read from UserStore while the body is built, before the request
        // starts.
        builder.addFormDataPart("accountId", UserStore.getAccountId())
        builder.addFormDataPart("token", UserStore.getToken())
        builder.addFormDataPart("id", id)
        // asRequestBody reads the file when OkHttp writes the body, not here, so the file must
        // still exist when the upload actually runs. No media type is given for the part.
        builder.addFormDataPart("file", file.name, file.asRequestBody())
        val body = builder.build()
        request(
            block = {
                uploadUserSingBlock(isMoNi, body)
            },
            success = {
                if (isMoNi)
                    createAnalogUserSing(id, it)
                else createUserSing(id, it)
                action?.invoke(it)
            },
            error = uploadUserSingError
        )
    }

    /**
     * Receives createAnalogUserSing results, including those started by uploadUserSing when isMoNi
     * is true.
     */
    val analogUserSingLiveData = MutableLiveData<a<Any>>()
    private suspend fun createAnalogUserSingBlock(id: String, userSing: String) =
        mRepository.createAnalogUserSing(id, userSing)

    fun createAnalogUserSing(id: String, userSing: String) {
        request(
            block = {
                createAnalogUserSingBlock(id, userSing)
            },
            resultState = analogUserSingLiveData,
        )
    }

    private suspend fun getSAnalysisBlock(cId: String) =
        mRepository.getSAnalysis(cId)


    /**
     * Shared by getSAnalysis and getSAnalysis1 through getSAnalysis4. Each reaches a different
     * repository method, but all publish here, so the latest to finish wins.
     */
    val analysisInfoLiveData = MutableLiveData<a<GetAnalysis>>()

    fun getSAnalysis(cId: String) {
        request(
            block = {
                getSAnalysisBlock(cId)
            },
            resultState = analysisInfoLiveData,
        )
    }


    /**
     * Typed CreateAnalysis, unlike the shared analysisLiveData, which carries Any. Only
     * createProficiencyAnalysis writes here.
     */
    val proficiencyAnalysisLiveData = MutableLiveData<a<CreateAnalysis>>()
    private suspend fun createProficiencyAnalysisBlock(
        cId: String,
        falseAnswer: String,
        trueAnswer: String,
        unfinishedAnswre: String
    ) =
        mRepository.createProficiencyAnalysis(cId, falseAnswer, trueAnswer, unfinishedAnswre)

    /**
     * Like createPurposefulAnalysis, it takes trueAnswer before falseAnswer, but the repository
     * receives falseAnswer second and trueAnswer third.
     */
    fun createProficiencyAnalysis(
        cId: String,
        trueAnswer: String,
        falseAnswer: String,
        unfinishedAnswre: String
    ) {
        request(
            block = {
                createProficiencyAnalysisBlock(
                    cId,
                    falseAnswer,
                    trueAnswer,
                    unfinishedAnswre
                )
            },
            resultState = proficiencyAnalysisLiveData,
        )
    }

    /**
     * Forwards to getSAnalysis1 in the repository; the result lands in analysisInfoLiveData.
     */
    private suspend fun getSAnalysisBlock1(cId: String) =
        mRepository.getSAnalysis1(cId)

    fun getSAnalysis1(cId: String) {
        request(
            block = {
                getSAnalysisBlock1(cId)
            },
            resultState = analysisInfoLiveData,
        )
    }

    /**
     * Forwards to getSAnalysis2 in the repository; the result lands in analysisInfoLiveData.
     */
    private suspend fun getSAnalysisBlock2(cId: String) =
        mRepository.getSAnalysis2(cId)

    fun getSAnalysis2(cId: String) {
        request(
            block = {
                getSAnalysisBlock2(cId)
            },
            resultState = analysisInfoLiveData,
        )
    }

    private suspend fun getSAnalysisBlock3() =
        mRepository.getSAnalysis3()

    fun getSAnalysis3(cId: String) {
        request(
            block = {
                getSAnalysisBlock3()
            },
            resultState = analysisInfoLiveData,
        )
    }

    /**
     * Forwards id unchanged to getSAnalysis4; the result lands in the shared analysisInfoLiveData.
     */
    private suspend fun getSAnalysisBlock4(id: String) =
        mRepository.getSAnalysis4(id)

    fun getSAnalysis4(id: String) {
        request(
            block = {
                getSAnalysisBlock4(id)
            },
            resultState = analysisInfoLiveData,
        )
    }

    private suspend fun uploadFilesBlock(body: MultipartBody) = mRepository.uploadFilesRequest(body)
    /**
     * Shows a toast only, so the onSuccess passed to uploadFiles never runs on failure.
     */
    private val uploadFilesError = { exception: Exception ->
        toast("图片上传失败，请重试")
    }

    /**
     * Passes the uploaded list from the response to the caller unchanged.
     */
    private fun uploadFilesSuccess(onSuccess: (MutableList<String>) -> Unit) =
        { data: MutableList<String> ->
            onSuccess.invoke(data)
        }


    /**
     * For two files a.jpg and b.jpg, the body holds accountId, token, dir set to opinion, file[0]
     * for a.jpg and file[1] for b.jpg. The index in each part name follows the list order. An
     * empty list produces a body with only the three fixed fields.
     */
    fun uploadFiles(files: List<File>, onSuccess: (MutableList<String>) -> Unit) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("accountId", UserStore.getAccountId())
        builder.addFormDataPart("token", UserStore.getToken())
        builder.addFormDataPart("dir", "opinion")
        files.forEachIndexed { index, file ->
            builder.addFormDataPart(
                "file[$index]",
                file.name,
                file.asRequestBody()
            )
        }
        val body = builder.build()
        // Uses callbacks rather than a LiveData and passes true as the fourth positional argument
        // of request.
        request(
            block = {
                uploadFilesBlock(body)
            },
            success = uploadFilesSuccess(onSuccess),
            error = uploadFilesError,
            true
        )
    }

    private suspend fun uploadHeadBlock(body: MultipartBody) = mRepository.uploadHeadRequest(body)
    /**
     * Shows a toast only; setNameHead is not started and onSuccess is not called.
     */
    private val uploadHeadError = { exception: Exception ->
        toast("头像保存失败，请稍后重试")
    }

    /**
     * Uploads the image first, then passes the returned String to setNameHead as userHead.
     * userName takes its default, so the stored name is sent again. onSuccess runs only after both
     * requests succeed and UserStore has been updated. If the second request fails, nothing is
     * shown here and onSuccess is not called.
     */
    fun uploadHead(file: File, onSuccess: () -> Unit) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("accountId", UserStore.getAccountId())
        builder.addFormDataPart("token", UserStore.getToken())
        builder.addFormDataPart(
            "file", file.name, file.asRequestBody()
        )
        val body = builder.build()
        request(
            block = {
                uploadHeadBlock(body)
            },
            success = {
                setNameHead(userHead = it, onSuccess = onSuccess)
            },
            error = uploadHeadError,
            true
        )
    }


    /**
     * examLevel is a String here, while getAccountWBInfo and getGoodsList take it as a number.
     */
    private suspend fun getAccountWBListBlock(examLevel: String) =
        mRepository.getAccountWBList(examLevel)

    val accountWBListLiveData = MutableLiveData<a<AccountWB>>()
    fun getAccountWBList(examLevel: String) {
        request(
            block = {
                getAccountWBListBlock(examLevel)
            },
            resultState = accountWBListLiveData,
        )
    }

    private suspend fun getInviteCodeBlock() =
        mRepository.getInviteCode()

    private suspend fun bandingInviteCodeBlock(inviteCode: String) =
        mRepository.bandingInviteCode(inviteCode)

    private suspend fun getInviteListBlock() =
        mRepository.getInviteList()

    private suspend fun delInviteBlock(userId: String) =
        mRepository.delInvite(userId)

    /**
     * Each of the four invite requests below has its own LiveData, so none of them overwrites
     * another's state.
     */
    val inviteCodeLiveData = MutableLiveData<a<GetInviteCode>>()
    val bandingInviteLiveData = MutableLiveData<a<Any>>()
    val inviteListLiveData = MutableLiveData<a<List<GetInviteList>>>()
    val delInviteLiveData = MutableLiveData<a<Any>>()

    /**
     * inviteCode is forwarded unchanged; the result goes to bandingInviteLiveData.
     */
    fun bandingInviteCode(inviteCode: String) {
        request(
            block = {
                bandingInviteCodeBlock(inviteCode)
            },
            resultState = bandingInviteLiveData,
        )
    }

    fun getInviteCode() {
        request(
            block = {
                getInviteCodeBlock()
            },
            resultState = inviteCodeLiveData,
        )
    }

    fun getInviteList() {
        request(
            block = {
                getInviteListBlock()
            },
            resultState = inviteListLiveData,
        )
    }

    /**
     * userId is a String here and is forwarded unchanged.
     */
    fun delInvite(userId: String) {
        request(
            block = {
                delInviteBlock(userId)
            },
            resultState = delInviteLiveData,
        )
    }


    /**
     * Written only by getActivationList, which is defined above this field.
     */
    val activationListLiveData = MutableLiveData<a<List<GetActivationList>>>()
    val bingActivationLiveData = MutableLiveData<a<Any>>()


    private suspend fun bingActivationBlock(activationCode: String) =
        mRepository.bingActivation(activationCode)

    /**
     * activationCode is forwarded unchanged. Only this request writes bingActivationLiveData.
     */
    fun bingActivation(activationCode: String) {
        request(
            block = {
                bingActivationBlock(activationCode)
            },
            resultState = bingActivationLiveData,
        )
    }

    private suspend fun complainCategorySelectBlock() =
        mRepository.complainCategorySelect()

    /**
     * Only complainCategorySelect writes here.
     */
    val complainLiveData = MutableLiveData<a<List<ComplainCategorySelect>>>()
    fun complainCategorySelect() {
        request(
            block = {
                complainCategorySelectBlock()
            },
            resultState = complainLiveData,
        )
    }


    private suspend fun commonAgreementAboutBlock() =
        mRepository.commonAgreementAbout()

    private suspend fun commonAgreementUserBlock() =
        mRepository.commonAgreementUser()

    /**
     * Shared by commonAgreementAbout and commonAgreementUser. Both publish a CommonAgreementUser,
     * so an observer cannot tell which text arrived.
     */
    val agreementLiveData = MutableLiveData<a<CommonAgreementUser>>()
    fun commonAgreementAbout() {
        request(
            block = {
                commonAgreementAboutBlock()
            },
            resultState = agreementLiveData,
        )
    }

    fun commonAgreementUser() {
        request(
            block = {
                commonAgreementUserBlock()
            },
            resultState = agreementLiveData,
        )
    }

    private suspend fun commonShareDataBlock(course_id: String) =
        mRepository.commonShareData(course_id)


    val shareDataLiveData = MutableLiveData<a<ShareData>>()

    /**
     * course_id has a default, so callers may leave it out; it is always forwarded to the
     * repository.
     */
    fun commonShareData(course_id: String = "") {
        request(
            block = {
                commonShareDataBlock(course_id)
            },
            resultState = shareDataLiveData,
        )
    }

    /**
     * Only accountFeedback writes here.
     */
    val accountFeedbackLiveData = MutableLiveData<a<Any>>()
    private suspend fun accountFeedbackBlock(
        qType: String?,
        cId: String?,
        qId: String?,
        opinionType: String?,
        opinion: String?,
        opinionImg: String?,
        mobile: String?
    ) =
        mRepository.accountFeedback(qType, cId, qId, opinionType, opinion, opinionImg, mobile)


    /**
     * All seven fields are nullable and are forwarded unchanged and in the same order. Any field
     * left null is passed as null to the repository.
     */
    fun accountFeedback(
        qType: String?,
        cId: String?,
        qId: String?,
        opinionType: String?,
        opinion: String?,
        opinionImg: String?,
        mobile: String?
    ) {
        request(
            block = {
                accountFeedbackBlock(qType, cId, qId, opinionType, opinion, opinionImg, mobile)
            },
            resultState = accountFeedbackLiveData,
        )
    }


    val spareLiveData = MutableLiveData<a<Any>>()


    //获取配置
    val configLiveData = MutableLiveData<a<GetConfig>>()

    private suspend fun getConfigBlock() =
        mRepository.getConfig()

    fun getConfig() {
        request(
            block = {
                getConfigBlock()
            },
            resultState = configLiveData,
        )
    }


    /**
     * Reports only whether a setConfig call succeeded. configLiveData is not refreshed by it.
     */
    val setConfigLiveData = MutableLiveData<a<Any>>()

    private suspend fun setConfigBlock(field: String, value: Boolean) =
        mRepository.setConfig(field, value)


    /**
     * Sends one named field with a Boolean value per call. Setting several fields takes several
     * calls, each publishing to setConfigLiveData.
     */
    fun setConfig(field: String, value: Boolean) {
        request(
            block = {
                setConfigBlock(field, value)
            },
            resultState = setConfigLiveData,
        )
    }


    /**
     * Only getGoodsList writes here.
     */
    val goodsListLiveData = MutableLiveData<a<List<Goods>>>()
    private suspend fun getGoodsListBlock(examLevel: Int?) =
        mRepository.getGoodsList(examLevel)


    /**
     * examLevel is nullable and forwarded unchanged.
     */
    fun getGoodsList(examLevel: Int?) {
        request(
            block = {
                getGoodsListBlock(examLevel)
            },
            resultState = goodsListLiveData,
        )
    }


    val createOrderLiveData = MutableLiveData<a<CreateOrder>>()
    private suspend fun createOrderBlock(goodsId: Int?) =
        mRepository.createOrder(goodsId)


    /**
     * goodsId is nullable and forwarded unchanged. The result goes to createOrderLiveData.
     */
    fun createOrder(goodsId: Int?) {
        request(
            block = {
                createOrderBlock(goodsId)
            },
            resultState = createOrderLiveData,
        )
    }


    /**
     * Holds a plain String result, unlike wechatPayLiveData, which holds a WechatPay object.
     */
    val aliPayLiveData = MutableLiveData<a<String>>()
    private suspend fun aliPayCreatePaymentBlock(orderSn: String?) =
        mRepository.aliPayCreatePayment(orderSn)

    /**
     * orderSn is nullable and forwarded unchanged.
     */
    fun aliPayCreatePayment(orderSn: String?) {
        request(
            block = {
                aliPayCreatePaymentBlock(orderSn)
            },
            resultState = aliPayLiveData,
        )
    }


    val wechatPayLiveData = MutableLiveData<a<WechatPay>>()
    private suspend fun wechatPayBlock(orderSn: String?) =
        mRepository.wechatPayRequest(orderSn)

    /**
     * orderSn is nullable and forwarded unchanged. The result goes to wechatPayLiveData.
     */
    fun wechatPay(orderSn: String?) {
        request(
            block = {
                wechatPayBlock(orderSn)
            },
            resultState = wechatPayLiveData,
        )
    }

    val orderListLiveData = MutableLiveData<a<List<GetOrderList>>>()
    private suspend fun getOrderListBlock() =
        mRepository.getOrderList()


    /**
     * Takes no arguments; its only input comes from the repository side.
     */
    fun getOrderList() {
        request(
            block = {
                getOrderListBlock()
            },
            resultState = orderListLiveData,
        )
    }

    val accountPopularizeLiveData = MutableLiveData<a<List<GetAccountPopularize>>>()
    private suspend fun getAccountPopularizeBlock(month: String, userId: Int, level: Int) =
        mRepository.getAccountPopularize(month, userId, level)


    /**
     * month, userId and level are forwarded unchanged and in the same order.
     */
    fun getAccountPopularize(month: String, userId: Int, level: Int) {
        request(
            block = {
                getAccountPopularizeBlock(month, userId, level)
            },
            resultState = accountPopularizeLiveData,
        )
    }

    private suspend fun sms_codeBlock(username: String) =
        mRepository.sms_code(username)

    /**
     * Only sms_code writes here.
     */
    val smsCodeLiveData = MutableLiveData<a<Any>>()

    /**
     * username is forwarded unchanged to the repository.
     */
    fun sms_code(username: String) {
        request(
            block = {
                sms_codeBlock(username)
            },
            resultState = smsCodeLiveData,
        )
    }


    private suspend fun memberProductionShareBlock(id: Int) =
        mRepository.memberProductionShare(id)

    val memberShareLiveData = MutableLiveData<a<Any>>()

    /**
     * Only memberProductionShare writes memberShareLiveData, and its state carries Any.
     */
    fun memberProductionShare(id: Int) {
        request(
            block = {
                memberProductionShareBlock(id)
            },
            resultState = memberShareLiveData,
        )
    }

    private suspend fun memberProductionViewBlock(id: Int) =
        mRepository.memberProductionView(id)

    val worksListLiveData = MutableLiveData<a<WorksList>>()

    /**
     * id is forwarded unchanged. The result is a WorksList in worksListLiveData.
     */
    fun memberProductionView(id: Int) {
        request(
            block = {
                memberProductionViewBlock(id)
            },
            resultState = worksListLiveData,
        )
    }

}
