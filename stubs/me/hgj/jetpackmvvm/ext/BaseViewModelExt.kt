// Stand-in for JetpackMvvm's request and parseState extensions (not served): a request runs in the
// view model's scope, shows the loading popup when asked, and ends as data or as an AppException.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.state.paresException
import me.hgj.jetpackmvvm.state.paresResult

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T?>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    runCatching { block() }
        .onSuccess { resultState.paresResult(it) }
        .onFailure { resultState.paresException(it) }
}

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T?>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val result = runCatching { block() }
    loadingChange.dismissDialog.value = false
    result.onSuccess {
        @Suppress("UNCHECKED_CAST")
        if (it.isSucces()) success(it.getResponseData() as T)
        else error(AppException(it.getResponseCode(), it.getResponseMsg()))
    }.onFailure { error(ExceptionHandle.handleException(it)) }
}

fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parse(resultState, onSuccess, onError, onLoading ?: { showLoading((resultState as ResultState.Loading).loadingMessage) }, ::dismissLoading)

fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parse(resultState, onSuccess, onError, onLoading ?: { showLoading((resultState as ResultState.Loading).loadingMessage) }, ::dismissLoading)

/** Hands a request's state to the screen: loading shows, a result or an error ends the loading. */
private fun <T> parse(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?,
    onLoading: () -> Unit,
    dismissLoading: () -> Unit
) {
    when (resultState) {
        is ResultState.Loading -> onLoading()
        is ResultState.Success -> { dismissLoading(); onSuccess(resultState.data) }
        is ResultState.Error -> { dismissLoading(); onError?.invoke(resultState.error) }
    }
}
