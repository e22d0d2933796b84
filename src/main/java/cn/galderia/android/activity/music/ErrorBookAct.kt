/*
 * Shows an error book with one tab per exam level. Each time the screen resumes it asks the view
 * model for the user's exam levels. The observer set up in initView then rebuilds the pager and
 * tab indicator from each successful result.
 */
package cn.galderia.android.activity.music

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.galderia.android.ext.initMagicIndicator
import cn.galderia.android.ext.initViewPager3
import cn.galderia.android.fragment.errorbook.ErrorItemFragment
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.activity_error_book.*
import me.hgj.jetpackmvvm.ext.parseState

class ErrorBookAct:CHaiBaseActivity<HomeViewModel>() {

    /**
     * The levels are fetched on every resume, not only once. The tabs and fragments are rebuilt
     * each time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserExamLevel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mIVReturn.setOnClickListener {
            finish()
        }
        mTVTitle.text="错题本"
        mViewModel.examLevelLiveData.observe(this, Observer {

            // One fragment and one tab title are added per level, in the same order. That keeps
            // tab i matched to fragment i.
            parseState(it, { data ->
                val fragments= mutableListOf<Fragment>()
                val tabLis= mutableListOf<String>()
                data.examLevelList.forEachIndexed { index, item ->
                    fragments.add(ErrorItemFragment.newInstance(index,item.id))
                    tabLis.add(item.subTitle)
                }
                mViewPager.initViewPager3(this,fragments as MutableList<Fragment>)
                magic_indicator.initMagicIndicator(mViewPager,tabLis,true) {}

            })
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_error_book
    }

}
