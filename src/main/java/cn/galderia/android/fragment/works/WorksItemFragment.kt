/*
 * Shows one of two paged lists of Purposeful items in a vertical list, chosen by an integer type
 * passed through newInstance's arguments. initView reads the type, binds the matching row layout
 * and click handling, then wires a paging callback to loadPage. loadPage only asks the view model
 * to load. Results come back through two LiveData observers, and both push their data into the
 * same list. Event-bus messages also reload page 1.
 */
package cn.galderia.android.fragment.works

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import cn.galderia.android.activity.DetailsAct
import cn.galderia.android.activity.pay.PayAct
import cn.galderia.android.dialog.HomePayTipPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.itemClick
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseFragment
import com.garmeza.rskj.common.bean.Purposeful
import com.garmeza.rskj.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.fragment_recycler.*
import me.hgj.jetpackmvvm.ext.parseState
import util.click.throttle.ext.singleClick
import app.common.refresh.setupRefresh as bindRefresh
import app.common.refresh.setLoadMoreEnabled
import app.common.refresh.setRefreshEnabled

class WorksItemFragment: CHaiBaseFragment<HomeViewModel>(){

    // Selects the item layout and which view-model loader is used
    var type = 0

    /**
     * Type 0 loads through getPurposefulList and any other value through getActualYList; nothing
     * is returned, and the page arrives later through the observers in createObserver.
     */
    private fun loadPage(page: Int) {
        if (type == 0) {
            mViewModel.getPurposefulList(page)
        } else {
            mViewModel.getActualYList(page)
        }
    }

    /**
     * Must run after type is read in initView, because the row layout and click path are fixed
     * here from type.
     */
    private fun initRecycler() {
        mRecycler.vertical()
        if (type == 0) {
            mRecycler.bindData(ArrayList<Purposeful>(), R.layout.item_home_item1) { holder, item, _ ->
                holder?.setText(R.id.mTVTitle, item.title)
                holder?.setImageUrl(R.id.mIVIcon, item.icon)
                // For example, 3 completed of 10 questions gives the subtitle "3/10题".
                val rText = item.examQuesCompleted.toString() + "/" + item.examQuesAllCount + "题"
                holder?.setText(R.id.mTVSubTitle, rText)
                val rIcon = if (item.isLock) R.drawable.icon_home_item_lock else R.drawable.icon_home_item_return
                holder?.setImageResource(R.id.mIVRight, rIcon)
            }
            mRecycler.itemClick { data: Purposeful, view, position ->
                singleClick {
                    // A locked row shows the pay tip popup, whose action opens PayAct; an unlocked
                    // row opens practice details.
                    if (data.isLock) {
                        HomePayTipPopup.show(mActivity) {
                            startActivity(Intent(activity, PayAct::class.java))
                        }
                    } else {
                        DetailsAct.startPracticeById(data.id, data.title)
                    }
                }
            }
        } else {
            // For any non-zero type, clicks come from a listener set on R.id.mView while each row
            // is bound rather than from itemClick, and unlocked rows open the exam details
            // instead.
            mRecycler.bindData(ArrayList<Purposeful>(), R.layout.item_home_item2) { holder, item, _ ->
                holder?.setText(R.id.mTVTitle, item.title)
                holder?.setImageUrl(R.id.mIVIcon, item.icon)
                val rIcon = if (item.isLock) R.drawable.icon_home_item_lock else R.drawable.icon_home_item_return
                holder?.setImageResource(R.id.mIVRight, rIcon)
                holder?.setOnClickListener(R.id.mView) {
                    singleClick {
                        if (item.isLock) {
                            HomePayTipPopup.show(mActivity) {
                                startActivity(Intent(activity, PayAct::class.java))
                            }
                        } else {
                            DetailsAct.startExamById(item.id, item.title)
                        }
                    }
                }
            }
        }
    }
	
    override fun getLayoutId() = R.layout.fragment_recycler

    override fun createObserver() {
        // parseState hands only successful data to updateData.
        mViewModel.purposefulListLiveData.observe(this, Observer { 
            parseState(it, { data ->
                mRecycler.updateData(data)
            })
        })
        mViewModel.actualYListLiveData.observe(this, Observer { 
            parseState(it, { data ->
                mRecycler.updateData(data)
            })
        })
        // Only the "homeRefresh" message on "key" triggers a reload; other strings are ignored.
        LiveEventBus.get<String>("key").observe(this, Observer {
            when (it) {
                "homeRefresh" -> {
                    loadPage(1)
                }
            }
        })
        // Any value posted on "isLogin", true or false, reloads page 1.
        LiveEventBus.get<Boolean>("isLogin").observe(this, Observer {
            loadPage(1)
        })
    }

    companion object {
        /**
         * The type is stored under "type" so that initView can read it back after the fragment is
         * recreated.
         */
        fun newInstance(type: Int): WorksItemFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = WorksItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without arguments, type keeps its default of 0.
        arguments?.let { 
            type = it.getInt("type")
        }
        initRecycler()
        // The page number supplied by the refresh helper is passed straight to loadPage.
        mRecycler.bindRefresh { page, refreshLayout, success ->
            onRefreshFinished(success)
            loadPage(page)
        }
        // With pull-to-refresh off, pages after the first come only from load-more; page 1 is
        // reloaded by lazyLoadData and the event-bus messages.
        mRecycler.setLoadMoreEnabled(true)
        mRecycler.setRefreshEnabled(false)
    }

    override fun lazyLoadData() {
        loadPage(1)
    }
    
    private fun onRefreshFinished(success: Boolean) {
    }

}
