/*
 * Helpers that wire ViewPager2 pagers to fragment adapters and MagicIndicator tab strips. The init
 * functions set swiping, the offscreen limit and an adapter, then return the same pager so calls
 * can chain. The indicator functions install a CommonNavigator whose tabs move the pager when
 * tapped. They also register a page-change callback that forwards scroll and selection events back
 * to the indicator, so the highlight tracks swipes. Both indicator functions report positions to
 * an optional action. Each call to an indicator function adds one more callback to the pager.
 */
package cn.galderia.android.ext

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.galderia.android.fragment.conclude.ConcludeItemFragment
import cn.galderia.android.fragment.home.HomeFragment
import cn.galderia.android.fragment.home.MineFragment
import cn.galderia.android.fragment.works.WorksItemFragment
import com.music.exam.android.R
import com.garmeza.rskj.common.widget.ScaleTransitionPagerTitleView
import com.garmeza.rskj.common.widget.indicator.CommonPagerIndicator
import app.viewpager.adapter.IndicatorDataListener
import app.viewpager.adapter.TabPagerAdapter
import app.viewpager.adapter.TitleView
import com.blankj.utilcode.util.SizeUtils
import me.hgj.jetpackmvvm.base.appContext
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Builds two fixed tabs; the callback mirrors the pager's scroll state, offsets and selection into
 * this indicator.
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, action: (position: Int) -> Unit = {}) {
    this.navigator = CommonNavigator(appContext).apply {
        adapter = object : TabPagerAdapter() {
            override fun getCount(): Int {
                return 2
            }

            override fun createIndicator(context: Context): IndicatorDataListener {
                // 配置指示器
                return CommonPagerIndicator(context).apply {
                    // The indicator drawable is 32 by 4 dp with a 3 dp vertical offset; dp2px
                    // turns each value into pixels for the screen density, e.g. 32 dp becomes 64
                    // px at density 2.
                    setIndicatorDrawable(context.getDrawable(R.drawable.icon_indicator))
                    setMode(2)
                    setDrawableHeight(SizeUtils.dp2px(4f))
                    setDrawableWidth(SizeUtils.dp2px(32f))
                    setYOffset(SizeUtils.dp2px(3f))
                    setStartInterpolator(null)
                    setEndInterpolator(null)
                }
            }

            override fun createTitleView(context: Context, index: Int): TitleView {
                return ScaleTransitionPagerTitleView(appContext).apply {
                    // Only indices 0 and 1 occur because getCount returns 2; the empty-string
                    // branch keeps the when exhaustive.
                    text = when (index) {
                        0 -> {
                            "专项练习"
                        }

                        1 -> {
                            "历年真题"
                        }

                        else -> {
                            ""
                        }
                    }
                    textSize = 16f
                    gravity = Gravity.CENTER
                    setNormalColor(Color.parseColor("#7A8295"))
                    setSelectedColor(Color.parseColor("#202A41"))
                    // A tap sets currentItem directly, so the pager moves to that page, and then
                    // passes the index to action.
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            viewPager.currentItem = index
                            action(index)
                        }
                    })
                }
            }
        }
    }
    // Forwarding all three events keeps the indicator in step with swipes as well as taps.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            action(position)
        }
    })
}


/**
 * Sets up two works pages, built with newInstance(0) and newInstance(1); with only two items, an
 * offscreen limit of 2 keeps both pages alive.
 */
fun ViewPager2.initWorks(fragment: Fragment): ViewPager2 {
    this.run {
        isUserInputEnabled = true
        offscreenPageLimit = 2
        adapter = object : FragmentStateAdapter(fragment) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        WorksItemFragment.newInstance(0)
                    }

                    1 -> {

                        WorksItemFragment.newInstance(1)
                    }

                    else -> {
                        // Not reached while getItemCount returns 2.
                        WorksItemFragment()
                    }
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
    }
    return this
}


/**
 * Same two-page setup as initWorks, but owned by an activity and using ConcludeItemFragment.
 */
fun ViewPager2.initConclude(fragment: FragmentActivity): ViewPager2 {
    this.run {
        isUserInputEnabled = true
        offscreenPageLimit = 2
        adapter = object : FragmentStateAdapter(fragment) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        ConcludeItemFragment.newInstance(0)
                    }

                    1 -> {
                        ConcludeItemFragment.newInstance(1)
                    }

                    else -> {
                        ConcludeItemFragment()
                    }
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
    }
    return this
}


/**
 * 在Activity 中初始化Tabs
 */
fun ViewPager2.initViewPager3(fragment: FragmentActivity, fList: List<Fragment>): ViewPager2 {
    // Pages come straight from fList, so the count and each page are whatever the caller passes;
    // createFragment returns the stored instance instead of building a new one.
    this.run {
        isUserInputEnabled = true
        // A limit of 5 keeps up to five pages on each side of the current one attached.
        offscreenPageLimit = 5
        adapter = object : FragmentStateAdapter(fragment) {
            override fun createFragment(position: Int): Fragment {
                return fList[position]
            }

            override fun getItemCount(): Int {
                return fList.size
            }
        }
    }
    return this
}

/**
 * Only createFragment is given here; the page count comes from MainViewPage2Adapter's base class,
 * so fList must hold at least as many entries as that count.
 */
fun ViewPager2.initViewPager4(fragment: FragmentActivity, fList: List<Fragment>) =
    this.apply {
        isUserInputEnabled = true
        offscreenPageLimit = 5
        adapter = object : MainViewPage2Adapter(fragment) {
            override fun createFragment(position: Int): Fragment {
                return fList[position]
            }
        }
    }

/**
 * Main shell with home at position 0 and mine at 1; swiping is off, so pages change only when code
 * sets currentItem.
 */
fun ViewPager2.initMain(fragment: Fragment) =
    this.apply {
        isUserInputEnabled = false
        offscreenPageLimit = 2
        adapter = object : FragmentStateAdapter(fragment) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        HomeFragment()
                    }

                    1 -> {
                        MineFragment()
                    }

                    else -> {
                        // Unreachable with a count of 2; it falls back to a home page.
                        HomeFragment()
                    }
                }
            }


            override fun getItemCount(): Int {
                return 2
            }
        }
    }

/**
 * Builds a tab strip from sList, one tab per title; adjustMode goes to the navigator's
 * isAdjustMode, which spreads the tabs across the width. Page-change forwarding works as in
 * bindViewPager2.
 */
fun MagicIndicator.initMagicIndicator(
    viewPager: ViewPager2,
    sList: List<String>,
    adjustMode: Boolean = false,
    width: Float = 64f,
    action: (position: Int) -> Unit = {}
) {
    this.navigator = CommonNavigator(appContext).apply {
        isAdjustMode = adjustMode
        adapter = object : TabPagerAdapter() {
            override fun getCount(): Int {
                return sList.size
            }

            override fun createIndicator(context: Context): IndicatorDataListener {
                // 配置指示器
                return CommonPagerIndicator(context).apply {
                    setIndicatorDrawable(context.getDrawable(R.drawable.icon_indicator))
                    setMode(2)
                    // Both branches set a 16 by 4 dp indicator, so adjustMode changes only the
                    // navigator layout, not the indicator size.
                    if (adjustMode) {
                        setDrawableHeight(SizeUtils.dp2px(4f))
                        setDrawableWidth(SizeUtils.dp2px(16f))
                    } else {
                        setDrawableHeight(SizeUtils.dp2px(4f))
                        setDrawableWidth(SizeUtils.dp2px(16f))
                    }
                    setYOffset(SizeUtils.dp2px(3f))
                    setStartInterpolator(null)
                    setEndInterpolator(null)
                }
            }

            override fun createTitleView(context: Context, index: Int): TitleView {
                return ScaleTransitionPagerTitleView(appContext).apply {
                    text = sList[index]
                    textSize = 16f
                    gravity = Gravity.CENTER
                    // The normal and selected colors are the same, so selection does not change
                    // the title color.
                    setNormalColor(Color.parseColor("#FF333333"))
                    setSelectedColor(Color.parseColor("#FF333333"))
                    // Tapping a tab moves the pager to its index and then calls action with that
                    // index.
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            viewPager.currentItem = index
                            action(index)
                        }
                    })
                }
            }
        }

    }
    // positionOffset runs from 0 to 1 between position and position + 1, so forwarding it lets the
    // indicator slide partway during a swipe.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@initMagicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@initMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@initMagicIndicator.onPageSelected(position)
            // action receives every selection, including ones caused by swiping.
            action(position)
        }
    })

}
