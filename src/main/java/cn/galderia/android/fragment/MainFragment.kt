/*
 * Hosts a two-page ViewPager2 under a custom bottom bar of Home and Mine tabs. initView sets up
 * the pager, wires the tab clicks and styles the tabs once. Tab clicks and a "course" event on the
 * LiveEventBus channel "key" each jump to a page without animation and then call updateTabState.
 * updateTabState styles both tabs from the pager's currentItem rather than from its caller, so it
 * has to run after every setCurrentItem.
 */
package cn.galderia.android.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.lxj.androidktx.core.gone as hide
import com.lxj.androidktx.core.visible as show
import com.music.exam.android.R
import cn.galderia.android.databinding.FragmentMainBinding
import cn.galderia.android.ext.initMain
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garmeza.rskj.common.base.CHaiDBBaseFragment
import com.garmeza.rskj.common.vm.HomeViewModel

class MainFragment :
    CHaiDBBaseFragment<HomeViewModel, FragmentMainBinding>() {

    override fun getLayoutId() = com.music.exam.android.R.layout.fragment_main
    override fun lazyLoadData() {}

    /**
     * Observes with the fragment as lifecycle owner, so delivery is tied to the fragment's
     * lifecycle.
     */
    override fun createObserver() {
        // A "course" event switches to the second tab
        LiveEventBus.get("key", String::class.java).observe(this, Observer<String> {
            // Any string other than "course" falls through the when and is ignored.
            when (it) {
                "course" -> {
                    // Page 1 is the same page the Mine tab selects, and false turns off the smooth
                    // scroll.
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(1, false)
                    updateTabState()
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pager = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
        // The pager is set up before updateTabState first reads its currentItem.
        pager.initMain(this)
        bindTabClicks()
        // Syncs the tab look with the pager's starting page, since no click or event has run yet.
        updateTabState()
    }

    private fun bindTabClicks() {
        requireView().findViewById<View>(R.id.mRLHome).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false)
            updateTabState()
        }
        requireView().findViewById<View>(R.id.mRLMine).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(1, false)
            updateTabState()
        }
    }

    /**
     * Index 0 styles Home as selected, and any other index (for example 1) styles Mine as
     * selected.
     */
    private fun updateTabState() {
        val pager = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
        if (pager.currentItem == 0) {
            // show and hide are the library's visible and gone, so a hidden view takes no layout
            // space.
            requireView().findViewById<View>(R.id.mViewHome).show()
            requireView().findViewById<View>(R.id.mViewMine).hide()
            requireView().findViewById<ImageView>(R.id.mIvHome).setImageResource(com.music.exam.android.R.drawable.icon_home_select)
            requireView().findViewById<ImageView>(R.id.mIvMine).setImageResource(com.music.exam.android.R.drawable.icon_mine)
            // The selected tab gets #3167E3 and the other gets #202A41, and the else branch swaps
            // the two.
            requireView().findViewById<TextView>(R.id.mTvHome).setTextColor(Color.parseColor("#3167E3"))
            requireView().findViewById<TextView>(R.id.mTvMine).setTextColor(Color.parseColor("#202A41"))
        } else {
            requireView().findViewById<View>(R.id.mViewHome).hide()
            requireView().findViewById<View>(R.id.mViewMine).show()
            requireView().findViewById<ImageView>(R.id.mIvHome).setImageResource(com.music.exam.android.R.drawable.icon_home)
            requireView().findViewById<ImageView>(R.id.mIvMine).setImageResource(com.music.exam.android.R.drawable.icon_mine_select)
            requireView().findViewById<TextView>(R.id.mTvHome).setTextColor(Color.parseColor("#202A41"))
            requireView().findViewById<TextView>(R.id.mTvMine).setTextColor(Color.parseColor("#3167E3"))
        }
    }
}
