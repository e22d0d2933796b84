// Stand-in for androidx.viewbinding (not served): a binding gives its root view.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    fun getRoot(): View
}
