// Stand-in for the data-binding runtime (androidx.databinding, not served): a binding holds its root
// view and runs its bindings when they are pending. bind() makes the generated *BindingImpl of a
// binding class for an inflated layout.
package androidx.databinding

import android.view.View

interface DataBindingComponent

abstract class ViewDataBinding(bindingComponent: Any?, val root: View, localFieldCount: Int) {

    protected abstract fun executeBindings()

    abstract fun hasPendingBindings(): Boolean

    fun executePendingBindings() {
        if (hasPendingBindings()) executeBindings()
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewDataBinding> bind(bindingClass: Class<*>, root: View): T =
            Class.forName(bindingClass.name + "Impl")
                .getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, root) as T
    }
}
