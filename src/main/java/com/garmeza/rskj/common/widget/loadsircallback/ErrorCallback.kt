/*
 * Supplies LoadSir's error-state view as a layout resource id to inflate.
 */
package com.garmeza.rskj.common.widget.loadsircallback

import com.kingja.loadsir.callback.Callback
import com.garmeza.rskj.common.R

class ErrorCallback : Callback() {
    override fun onCreateView() = R.layout.sup_common_layout_error
}
