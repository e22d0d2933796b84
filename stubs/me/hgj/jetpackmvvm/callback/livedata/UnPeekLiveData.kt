// Stand-in for JetpackMvvm's UnPeekLiveData (not served): a MutableLiveData whose observers receive
// only the values set after they started observing, never one set before.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner) { if (version > startVersion) observer.onChanged(it) }
    }
}
