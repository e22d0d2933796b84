/*
 * Application base whose onCreate runs startup in a fixed order: picture selector, MMKV storage,
 * event bus config, the subclass's primary then secondary components, AndroidKTX, hooks, launch
 * setup, Umeng pre-init and finally SetupInitializer. Subclasses only fill in the two abstract
 * init steps.
 */
package com.garmeza.rskj.common

import android.app.Application
import android.content.Context
import app.session.ChannelHelper
import app.base.core.common.launch.LaunchInitializer
import app.base.core.common.picture.engine.PictureImageEngine
import app.base.core.common.setup.SetupInitializer
import app.social.UmengAppKeys
import com.lxj.androidktx.AndroidKTX
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import h.q.a.a.m0.a
import h.q.a.a.r0.b
import me.hgj.jetpackmvvm.base.BaseApp

abstract class CHaiBaseApplication : BaseApp(), a {

    override fun a(): b = PictureImageEngine()

    abstract fun initPrimaryComponents(application: Application)
    abstract fun initSecondaryComponents(application: Application)
    fun initHooks() {}

    fun configLiveEventBus() {
        // Observers keep getting events while their lifecycle is inactive, and events are not
        // auto-cleared when observers go away.
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(false)
    }

    override fun onCreate() {
        super.onCreate()

        //初始化图片选择器
        val pictureAppMaster = h.q.a.a.m0.b.b()
        pictureAppMaster.c(this)

        // MMKV is initialized under filesDir/xProject before both abstract init steps, so their
        // overrides can already read and write it.
        MMKV.initialize(this.filesDir.absolutePath + "/xProject")
        //LiveEventBus全局配置
        configLiveEventBus()
        //初始化主要组件
        initPrimaryComponents(this)
        //初始化次要组件
        initSecondaryComponents(this)

        AndroidKTX.init(this, false, "X项目", "XProject")
        initHooks()

        LaunchInitializer.init()

        //友盟初始化
        UMConfigure.preInit(this, UmengAppKeys.getAppKey(), ChannelHelper.getChannel())

        SetupInitializer.init()
    }

    open val appContext: Context
        get() = this
}
