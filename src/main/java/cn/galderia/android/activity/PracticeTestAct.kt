package cn.galderia.android.activity

import android.os.Bundle
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.DetailsBean
import com.garmeza.rskj.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.activity_recycler.*
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The mock test, for paid accounts: the stored level's mock paper, each question with its options.
 */
class PracticeTestAct : CHaiBaseActivity<HomeViewModel>() {
    override fun getLayoutId() = R.layout.activity_recycler

    override fun initView(savedInstanceState: Bundle?) {
        mIVReturn.setOnClickListener { finish() }
        mTVTitle.text = "模拟考试"
        mRecycler.vertical()
        mRecycler.bindData<DetailsBean>(mutableListOf(), R.layout.item_error_book) { holder, question, i ->
            val options = question.options?.optionKey.orEmpty().zip(question.options?.optionText.orEmpty())
            holder?.setText(R.id.mTVTitle, "${i + 1}.${question.title}\n" + options.joinToString("  ") { "${it.first}. ${it.second}" })
        }
        mViewModel.detailsListLiveData.observe(this) { state -> parseState(state, { mRecycler.updateData(it) }) }
        // The view model sends the stored level; no category is chosen.
        mViewModel.getAnalogList("0")
    }
}
