// Stand-in for JetpackMvvm's ResultState (not served): the state of one request, as a view model posts
// it to its LiveData.
package me.hgj.jetpackmvvm.state

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle

sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<out T?>) {
    value = if (result.isSucces()) ResultState.Success(result.getResponseData() as T)
    else ResultState.Error(AppException(result.getResponseCode(), result.getResponseMsg()))
}

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    value = ResultState.Error(ExceptionHandle.handleException(e))
}
