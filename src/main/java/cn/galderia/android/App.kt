/*
 * Keeps a static reference to the application object, assigned when the primary-init hook runs.
 */
package cn.galderia.android

import android.app.Application
import com.garmeza.rskj.common.CHaiBaseApplication

class App : CHaiBaseApplication() {

    override fun initPrimaryComponents(application: Application) {
        instance = this
    }

    override fun initSecondaryComponents(application: Application) {
    }

    companion object {
        /**
         * Reading this before initPrimaryComponents assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App

        fun getApp(): App {
            return instance
        }
    }
}
