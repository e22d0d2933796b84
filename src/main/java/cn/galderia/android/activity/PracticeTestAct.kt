package cn.galderia.android.activity

import android.os.Bundle
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.activity_recycler.*

/**
 * The mock test, for paid accounts.
 */
class PracticeTestAct : CHaiBaseActivity<HomeViewModel>() {
    override fun getLayoutId() = R.layout.activity_recycler

    override fun initView(savedInstanceState: Bundle?) {
        mIVReturn.setOnClickListener { finish() }
    }
}
