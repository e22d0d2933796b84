/*
 * Supplies LoadSir's loading-state view as a layout resource id.
 */
package com.garmeza.rskj.common.widget.loadsircallback

import android.content.Context
import android.view.View

import com.kingja.loadsir.callback.Callback
import com.garmeza.rskj.common.R

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.sup_commonlayout_loading
    }

    /**
     * Returning true consumes taps, so LoadSir skips the reload listener while loading.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true;
    }
}
