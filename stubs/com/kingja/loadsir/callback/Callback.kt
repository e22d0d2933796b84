// Stand-in for LoadSir's Callback (com.kingja.loadsir, not served): a state page (loading, empty,
// error) given by its layout, and whether a tap on it reloads.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {
    protected abstract fun onCreateView(): Int

    protected open fun onReloadEvent(context: Context?, view: View?): Boolean = false
}
