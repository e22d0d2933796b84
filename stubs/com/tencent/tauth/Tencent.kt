// Stand-in for the QQ SDK's Tencent entry point (com.tencent.tauth, not served): a sign-in service that
// is not rebuilt here. It keeps the app id and the permission flag.
package com.tencent.tauth

import android.content.Context

class Tencent private constructor(val appId: String) {
    companion object {
        var isPermissionGranted = false
            private set

        @JvmStatic
        fun createInstance(appId: String, context: Context): Tencent = Tencent(appId)

        @JvmStatic
        fun setIsPermissionGranted(granted: Boolean) {
            isPermissionGranted = granted
        }
    }
}
