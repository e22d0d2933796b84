/*
 * Builds a two-tab screen. initConclude fills the ViewPager2, and the MagicIndicator is then
 * handed that same pager with the tab titles "基础知识" and "词典". The back icon simply closes the
 * activity.
 */
package cn.galderia.android.activity.music

import android.os.Bundle
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.music.exam.android.R
import cn.galderia.android.ext.initConclude
import cn.galderia.android.ext.initMagicIndicator

import com.music.exam.android.R as ExamR
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel

import net.lucode.hackware.magicindicator.MagicIndicator

class ConcludeAct : CHaiBaseActivity<HomeViewModel>() {
    override fun getLayoutId(): Int = ExamR.layout.activity_conclude

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener { finish() }
        //初始化ViewPager部分
        findViewById<ViewPager2>(R.id.mViewPager).initConclude(this)
        //一定要传入 ViewPager 给 MagicIndicator
        findViewById<MagicIndicator>(R.id.magic_indicator).initMagicIndicator(
                findViewById<ViewPager2>(R.id.mViewPager),
                listOf("基础知识", "词典"),
                true,
                action = {
                    //这里你可以处理一下是否有子页面
                }
        )

    }
}
