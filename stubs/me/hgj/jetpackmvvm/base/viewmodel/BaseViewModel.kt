// Stand-in for JetpackMvvm's BaseViewModel (me.hgj.jetpackmvvm, not served): a ViewModel that tells
// its screen when to show and hide the loading popup.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        val showDialog = UnPeekLiveData<String>()
        val dismissDialog = UnPeekLiveData<Boolean>()
    }
}
