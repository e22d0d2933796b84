/*
 * Supplies LoadSir's empty-state view by returning the layout resource it should inflate.
 */
package com.garmeza.rskj.common.widget.loadsircallback

import com.kingja.loadsir.callback.Callback
import com.garmeza.rskj.common.R

class EmptyCallback:Callback() {
    override fun onCreateView(): Int {
        return R.layout.sup_common_layout_empty
    }
}
