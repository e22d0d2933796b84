/*
 * Shows one of two lists in a single recycler, chosen by the type argument: type 0 shows base
 * entries, each with a nested list of items, and any other value shows dictionary entries.
 * initView reads the type first, then binds the adapter for that type, then sets up paging.
 * lazyLoadData and the paging callback both go through loadData, which asks the view model for the
 * list that matches the type. The observers in createObserver pass each result to the recycler
 * with updateData. Tapping an item opens a detail activity and passes its title and id.
 */
package cn.galderia.android.fragment.conclude

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.itemClick
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseFragment
import com.garmeza.rskj.common.bean.Data
import com.garmeza.rskj.common.bean.GetBaseRhyList
import com.garmeza.rskj.common.bean.Purposeful
import com.garmeza.rskj.common.vm.HomeViewModel
import app.common.refresh.setLoadMoreEnabled
import app.common.refresh.setRefreshEnabled
import app.common.refresh.setupRefresh
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import util.click.throttle.ext.singleClick
import kotlinx.android.synthetic.main.fragment_recycler.*
import me.hgj.jetpackmvvm.ext.parseState

class ConcludeItemFragment : CHaiBaseFragment<HomeViewModel>() {
    /**
     * Selects which list is bound and loaded: 0 means the base list and any other value means the
     * dictionary list. It is read from the arguments in initView and stays 0 when no arguments are
     * set.
     */
    private var type = 0

    companion object {
        /**
         * Stores type in the arguments bundle under the key "type", and initView reads it back
         * from there, so the value is kept when the fragment is recreated.
         */
        fun newInstance(type: Int) = ConcludeItemFragment().apply {
            val intent = Bundle()
            intent.putInt("type", type)
            arguments = intent
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recycler

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Type must be read before initRecycler runs, because initRecycler picks the item layout
        // and data class from it; getInt returns 0 when the key is absent.
        if (arguments != null) {
            type = arguments?.getInt("type")!!
        }
        initRecycler()
        // Every refresh or load-more callback forwards the page number it receives to loadData,
        // and the middle callback argument is ignored.
        mRecycler.setupRefresh { page, _, isRefresh ->
            onRefreshed(isRefresh)
            loadData(page)
        }
        // Only load-more is on and pull-to-refresh is off, so the first load comes from
        // lazyLoadData calling loadData(1).
        mRecycler.setLoadMoreEnabled(true)
        mRecycler.setRefreshEnabled(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun lazyLoadData() {
        loadData(1)
    }

    /**
     * Both results feed the same recycler through updateData, so each list's element type has to
     * match the adapter that initRecycler bound for the current type.
     */
    override fun createObserver() {
        mViewModel.dictionaryListLiveData.observe(this, Observer {
            parseState(it, { list ->
                mRecycler.updateData(list)
            })
        })
        mViewModel.baseRhyListLiveData.observe(this, Observer {
            parseState(it, { list ->
                mRecycler.updateData(list)
            })
        })
    }

    private fun loadData(page: Int) {
        // The branches here match those in initRecycler: 0 requests the base list and any other
        // value requests the dictionary list.
        if (type == 0) {
            mViewModel.getBaseRhyList()
        } else {
            mViewModel.getDictionaryList()
        }
    }

    fun initRecycler() {
        mRecycler.vertical()
        if (type == 0) {//乐理基础
            mRecycler.bindData(
                mutableListOf<GetBaseRhyList>(),
                R.layout.item_conclude_item1
            ) { holder, item, _ ->
                holder?.setText(R.id.mTVTitle, item.title)
                val recycler = holder?.getView<RecyclerView>(R.id.mRecycler)
                val cvList = holder?.getView<CardView>(R.id.mCVList)
                recycler?.vertical()
                // Each time an outer row is bound, a new nested adapter is attached, and it is
                // filled with that row's data further down.
                recycler?.bindData(
                    mutableListOf<Data>(),
                    R.layout.item_conclude_item1_item
                ) { holder2, item2, _ ->
                    holder2?.setImageUrl(R.id.mIVIcon, item2.icon)
                    holder2?.setText(R.id.mTVTitle, item2.title)
                    holder2?.setText(R.id.mTVSubTitle, item2.subTitle)
                    // Opens BasicKnowledgeAct with the nested item's title and id as extras, and
                    // the launch is wrapped in singleClick.
                    holder2?.setOnClickListener(R.id.mView, View.OnClickListener {
                        singleClick {
                            val intent = Intent(activity, BasicKnowledgeAct::class.java)
                            intent.putExtras(
                                arrayOf<Pair<String, Any?>>(
                                    "title" to item2.title,
                                    "id" to item2.id
                                ).toBundle()!!
                            )
                            startActivity(intent)
                        }
                    })
                }
                // Hides the card around the nested list when the row has no entries, so that row
                // shows only its title.
                if (item.data.isEmpty()) {
                    cvList?.gone()
                } else {
                    cvList?.visible()
                }
                recycler?.updateData(item.data)
            }
        } else {//常识 -辞典术语
            mRecycler.bindData(
                mutableListOf<Purposeful>(),
                R.layout.item_conclude_item2
            ) { holder, item, _ ->
                holder?.setText(R.id.mTVTitle, item.title)
                holder?.setImageUrl(R.id.mIVIcon, item.icon)
            }
            // Opens DictionariesAct with the tapped entry's title and id. That activity reads them
            // back as the string "title" and the int "id".
            mRecycler.itemClick { item: Purposeful, _, _ ->
                singleClick {
                    val intent = Intent(activity, DictionariesAct::class.java)
                    intent.putExtras(
                        arrayOf<Pair<String, Any?>>(
                            "title" to item.title,
                            "id" to item.id
                        ).toBundle()!!
                    )
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 刷新
     */
    fun onRefreshed(isRefresh: Boolean) {

    }

}
