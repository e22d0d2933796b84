/*
 * Shows a book's wrong-answer summary: three category totals plus two collapsible lists of
 * sub-categories, each with its own count. initView reads the book id and binds empty adapters to
 * both lists, lazyLoadData asks HomeViewModel for the summary, and AccountObserver fills in the
 * counts and list rows. The fields qType1, qType2 and bookId are set by initView and the observer,
 * and the click handlers read them only when tapped, so a tap uses the latest values. The adapters
 * must be bound before data arrives, because the observer only calls updateData on them.
 */
package cn.galderia.android.fragment.errorbook

import android.os.Bundle

import androidx.lifecycle.Observer

import cn.galderia.android.activity.DetailsAct

import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseFragment
import com.garmeza.rskj.common.bean.AccountWB
import com.garmeza.rskj.common.bean.WrongChild
import com.garmeza.rskj.common.vm.HomeViewModel

import kotlinx.android.synthetic.main.fragment_error_book.*

import me.hgj.jetpackmvvm.state.ResultState as a

import me.hgj.jetpackmvvm.ext.parseState

import androidx.core.view.isVisible
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible

class ErrorItemFragment : CHaiBaseFragment<HomeViewModel>() {

    /**
     * Question types of the first and second list entries; they stay 0 until a summary with those
     * entries arrives, and row taps pass them to DetailsAct.
     */
    var qType1 = 0
    var qType2 = 0
    var bookId = 0


    companion object {
        /**
         * The arguments are stored under "type" and "id", and initView reads "id" back into
         * bookId.
         */
        fun newInstance(type: Int, id: Int): ErrorItemFragment {
            val args = Bundle()
            val fragment = ErrorItemFragment()
            args.putInt("type", type);
            args.putInt("id", id);
            fragment.arguments = args
            return fragment
        }
    }

    private fun initRecyclers() {
        mRecycler1.vertical()
        // Binding an empty list here gives the observer an adapter that it can refill with
        // updateData later.
        mRecycler1.bindData(mutableListOf<WrongChild>(), R.layout.item_error_book) { holder, item, i ->
            holder?.setText(R.id.mTVTitle, item.title.toString())
            holder?.setText(R.id.mTVCount, item.wrongNum.toString() + "道")
            holder?.setOnClickListener(R.id.mView) {
                // Rows with zero wrong answers do nothing when tapped.
                if (item.wrongNum > 0) {
                    DetailsAct.startByCategory(qType1, item.id, bookId)
                }
            }
        }
        mRecycler2.vertical()
        mRecycler2.bindData(mutableListOf<WrongChild>(), R.layout.item_error_book) { holder, item, i ->
            holder?.setText(R.id.mTVTitle, item.title.toString())
            holder?.setText(R.id.mTVCount, item.wrongNum.toString() + "道")
            holder?.setOnClickListener(R.id.mView) {
                if (item.wrongNum > 0) {
                    DetailsAct.startByCategory(qType2, item.id, bookId)
                }
            }
        }

    }

    override fun createObserver() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is active.
        mViewModel.accountWBListLiveData.observe(this, AccountObserver())
    }

    inner class AccountObserver : Observer<a<AccountWB>> {
        override fun onChanged(resource: a<AccountWB>) {
            // The lambda receives the success data from the ResultState.
            this@ErrorItemFragment.parseState(resource, { data ->
                val list = data.list
                // true when no entry of the list has any wrong answer
                var hasData = false
                // A null list leaves hasData false, so the empty view cannot show even when all
                // three totals are 0.
                if (list != null) {
                    val wrongList = list.filter {
                        it?.wrongNum ?: 0 > 0
                    }
                    if (wrongList.isNullOrEmpty()) {
                        hasData = true
                    }
                }
                // The empty view needs all three totals to be 0 and no list entry with a positive
                // count. For example, totals 0/0/0 with one entry of 2 wrong answers show the
                // counts instead.
                if (data.singWrong == 0 && data.actualWrong == 0 && data.analogWrong == 0 && hasData) {
                    mLLEmptyView.visible()
                } else {
                    mLLEmptyView.gone()
                    mTVCount1.text = data.singWrong.toString() + "道"
                    mTVCount2.text = data.actualWrong.toString() + "道"
                    // Only this card opens details, as category 1 with id 0, and only when it has
                    // wrong answers. The other two cards only show a toast.
                    mCV2.setOnClickListener {
                        if (data.actualWrong > 0) {
                            DetailsAct.startByCategory(1, 0, bookId)
                        }
                    }
                    mCV1.setOnClickListener {
                        showToast("暂未开放")
                    }
                    mCV3.setOnClickListener {
                        showToast("暂未开放")
                    }
                    mTVCount3.text = data.analogWrong.toString() + "道"
                    // A null or empty list leaves the sub-counts and both lists as they were
                    // before.
                    if (list?.isNotEmpty() == true) {
                        when (list?.size) {
                            1 -> {
                                mTVCount11.text = "${list[0]?.wrongNum}道"
                                qType1 = list[0]?.qType ?: 0
                                list[0]?.let { detail ->
                                    detail.childs?.let { child -> mRecycler1.updateData(child) }
                                }
                            }
                            2 -> {
                                mTVCount11.text = "${list[0]?.wrongNum}道"
                                mTVCount22.text = "${list[1]?.wrongNum}道"
                                qType1 = list[0]?.qType ?: 0
                                qType2 = list[1]?.qType ?: 0
                                list[0]?.let { detail ->
                                    detail.childs?.let { child -> mRecycler1.updateData(child) }
                                }
                                list[1]?.let { detail ->
                                    detail.childs?.let { child -> mRecycler2.updateData(child) }
                                }
                            }
                            else -> {
                                mTVCount11.text = "${list[0]?.wrongNum}道"
                                mTVCount22.text = "${list[1]?.wrongNum}道"
                                qType1 = list[0]?.qType ?: 0
                                qType2 = list[1]?.qType ?: 0
                                list[0]?.let { detail ->
                                    detail.childs?.let { child -> mRecycler1.updateData(child) }
                                }
                                list[1]?.let { detail ->
                                    detail.childs?.let { child -> mRecycler2.updateData(child) }
                                }
                            }
                        }
                    }
                }
            })
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (arguments != null) {
            arguments?.let {
                val type = it.getInt("type")
                bookId = it.getInt("id")

            }
        }
        initRecyclers()

        // The two headers work as an accordion: tapping one always collapses the other list and
        // flips only its own arrow icon.
        mRL1.setOnClickListener {
            mRecycler2.gone()
            mIV2.setImageResource(R.drawable.icon_put_away)
            if (mRecycler1.isVisible) {
                mRecycler1.gone()
                mIV1.setImageResource(R.drawable.icon_put_away)
            } else {
                mRecycler1.visible()
                mIV1.setImageResource(R.drawable.icon_expansion)
            }
        }
        mRL2.setOnClickListener {
            mRecycler1.gone()
            mIV1.setImageResource(R.drawable.icon_put_away)
            if (mRecycler2.isVisible) {
                mRecycler2.gone()
                mIV2.setImageResource(R.drawable.icon_put_away)
            } else {
                mRecycler2.visible()
                mIV2.setImageResource(R.drawable.icon_expansion)
            }
        }
    }


    /**
     * The first load runs here, not in initView, so the request is made only when the fragment's
     * data is first needed.
     */
    override fun lazyLoadData() {
        loadWrongList(1)
    }

    /**
     * The request is keyed by bookId as a string, and its result arrives through AccountObserver,
     * not as a return value.
     */
    fun loadWrongList(page: Int) {
        mViewModel.getAccountWBList(bookId.toString())
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_error_book
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
