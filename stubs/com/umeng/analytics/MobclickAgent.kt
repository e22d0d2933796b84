// Stand-in for Umeng's MobclickAgent (not served): analytics are not rebuilt here; it keeps the switch.
package com.umeng.analytics

object MobclickAgent {
    var catchUncaughtExceptions = false
        private set

    @JvmStatic
    fun setCatchUncaughtExceptions(enabled: Boolean) {
        catchUncaughtExceptions = enabled
    }
}
