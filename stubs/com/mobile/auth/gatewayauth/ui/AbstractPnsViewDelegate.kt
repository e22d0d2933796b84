// Stand-in for Aliyun's AbstractPnsViewDelegate (not served): told the view made from a registered
// layout of the auth page.
package com.mobile.auth.gatewayauth.ui

import android.view.View

abstract class AbstractPnsViewDelegate {
    abstract fun onViewCreated(view: View?)
}
