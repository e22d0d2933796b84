// Stand-in for JetpackMvvm's BaseVmActivity and BaseVmDbActivity (not served): an activity that sets
// its layout (or data binding), makes its view model from its type argument, follows the view model's
// loading state, then calls initView and createObserver.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBind()
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this)[typeArgument(this, 0) as Class<VM>]
        addLoadingObserve(mViewModel)
        initView(savedInstanceState)
        createObserver()
    }

    open fun initDataBind() {
        setContentView(getLayoutId())
    }

    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
            viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }
}

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun initDataBind() {
        val root = layoutInflater.inflate(getLayoutId(), null)
        mDatabind = ViewDataBinding.bind(typeArgument(this, 1), root)
        setContentView(root)
    }
}

/** The class given as type argument [index] of the generic base class that [owner] extends. */
fun typeArgument(owner: Any, index: Int): Class<*> {
    var type = owner.javaClass.genericSuperclass
    var cls: Class<*> = owner.javaClass
    while (type !is ParameterizedType) {
        cls = cls.superclass
        type = cls.genericSuperclass
    }
    val argument = type.actualTypeArguments[index]
    return (if (argument is ParameterizedType) argument.rawType else argument) as Class<*>
}

