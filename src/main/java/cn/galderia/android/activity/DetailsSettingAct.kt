/*
 * Shows two on/off settings that follow the config held by HomeViewModel. getConfig fills
 * configLiveData, which redraws both icons and posts each flag on LiveEventBus. A tap sends
 * setConfig, and a successful write reloads the config, so the screen changes only after a round
 * trip.
 */
package cn.galderia.android.activity

import android.os.Bundle
import android.widget.ImageView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel

import kotlinx.android.synthetic.main.activity_details_setting.*

import me.hgj.jetpackmvvm.ext.parseState

class DetailsSettingAct : CHaiBaseActivity<HomeViewModel>() {

    override fun getLayoutId() = R.layout.activity_details_setting

    override fun initView(savedInstanceState: Bundle?) {
        mTVTitle.text = "设置"
        mIVReturn.setOnClickListener {
            finish()
        }
        mViewModel.configLiveData.observe(this) { state-> parseState(state, { config ->
            mIVSetting1.updateSettingIcon(config?.voluntarilyRead)
            mIVSetting2.updateSettingIcon(config?.voluntarilyAddWrong)
            LiveEventBus.get<Boolean?>("voluntarilyRead").post(config?.voluntarilyRead)
            LiveEventBus.get<Boolean?>("voluntarilyAddWrong").post(config?.voluntarilyAddWrong)
        }) }
        // A successful write triggers a fresh read instead of flipping the icon here, so the icons
        // change only from a loaded config.
        mViewModel.setConfigLiveData.observe(this){ parseState(it, { data ->
            mViewModel.getConfig()
        }) }
        //开关控制
        // Before a config has loaded there is no tag: the switch shows off, so a tap turns it on.
        mIVSetting1.setOnClickListener { mViewModel.setConfig("voluntarilyRead",mIVSetting1.getTag(R.id.mIVSetting1) as Boolean? ?: true) }
        // Reads the tag under the mIVSetting1 id, which is the same key updateSettingIcon writes
        // for both views.
        mIVSetting2.setOnClickListener { mViewModel.setConfig("voluntarilyAddWrong",mIVSetting2.getTag(R.id.mIVSetting1) as Boolean? ?: true) }

        mViewModel.getConfig()
    }

    /**
     * Puts in the tag the value a tap should send, the opposite of the current state. For example,
     * true shows the open icon and tags false, while false or null shows the closed icon and tags
     * true.
     */
    private fun ImageView.updateSettingIcon(isSelect:Boolean?){
        if(isSelect==true){
            setTag(R.id.mIVSetting1,false)
            setImageResource(R.drawable.icon_setting_open)
        }else{
            setTag(R.id.mIVSetting1,true)
            setImageResource(R.drawable.icon_setting_close)
        }
    }

}
