// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk, not served): an analytics service that is not
// rebuilt here. It keeps what the app hands it and reports nothing.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    var appKey: String? = null
        private set
    var channel: String? = null
        private set

    var logEnabled = false
        private set

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String?) {
        preInit(context, appKey, channel)
    }

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }

    @JvmStatic
    fun preInit(context: Context, appKey: String, channel: String) {
        this.appKey = appKey
        this.channel = channel
    }
}
