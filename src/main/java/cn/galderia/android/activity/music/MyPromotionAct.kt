/*
 * Shows a paged promotion list in which each outer row holds a time, a set of counts and a nested
 * list of users, all fetched through HomeViewModel.getAccountPopularize. initView reads the level
 * and title from the intent, connects the LiveData observer and sets up the refresh callback, and
 * requestData sends prevTime, userId and level as the request. prevTime is shared state between
 * the observer, which advances it, and the refresh callback, which resets it. At level 2, tapping
 * an inner user opens this same screen for that user with level 1.
 */
package cn.galderia.android.activity.music

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.common.refresh.finishLoadMore
import app.common.refresh.finishRefresh
import app.common.refresh.setupRefresh
import core.common.ext.view.ImageLoader
import app.session.UserStore
import com.lxj.androidktx.core.addData
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.GetAccountPopularize
import com.garmeza.rskj.common.bean.UserData
import com.garmeza.rskj.common.vm.HomeViewModel
import com.garmeza.rskj.common.widget.CircleImageView
import kotlinx.android.synthetic.main.activity_my_promotion.*
import me.hgj.jetpackmvvm.ext.parseState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 描述　我的推广
 */
class MyPromotionAct : CHaiBaseActivity<HomeViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_my_promotion

    /**
     * Picks the inner row layout at bind time and is sent with every request; 0 means no level was
     * passed in.
     */
    var level: Int = 0

    /**
     * Paging cursor; while it is empty the next answer counts as a first page and replaces the
     * whole list.
     */
    var prevTime: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mIVReturn.setOnClickListener { finish() }
        intent.run {
            level = getIntExtra("level", 0)
            // A missing or zero extra falls back to the logged-in user's accountLevel, and to 0
            // when there is no user info.
            if (level == 0) {
                level = UserStore.getUserInfo()?.accountLevel ?: 0
            }
            // The title comes from the "name" extra and otherwise uses the fixed default.
            getStringExtra("name")?.let {
                mTVTitle.text = it
            } ?: run {
                mTVTitle.text = "我的推广"
            }
        }
        initRecycler()

        mViewModel.accountPopularizeLiveData.observe(this, Observer {
            // Any answer ends the refresh.
            mRecyclerView.finishRefresh()
            mRecyclerView.finishLoadMore()
            // The last item's prevTime is kept and sent with the next request; an empty answer
            // keeps the one before. A first page (no prevTime yet) replaces the list.
            parseState(it, { data ->
                if (prevTime.isEmpty()) mRecyclerView.updateData(data) else mRecyclerView.addData(data)
                prevTime = data.lastOrNull()?.prevTime ?: prevTime
            })
        })

        mRecyclerView.run {
            // The same callback serves refresh and load-more; only page 1 clears the cursor, so
            // later pages continue from the stored prevTime.
            setupRefresh(true) { page, _, _ ->
                // A pull to refresh starts again from the first month.
                if (page == 1) prevTime = ""
                requestData()
            }
        }

    }

    fun initRecycler() {
        mRecyclerView.run {
            vertical()
            // The outer adapter starts empty and gets its rows from the observer; each bind sets
            // up a fresh inner adapter on the row's own nested RecyclerView.
            bindData(arrayListOf<GetAccountPopularize>(), R.layout.item_promotion1) { holder, t, position ->
                var mRecyclerView = holder?.getView<RecyclerView>(R.id.mRecyclerView)

                holder?.setText(R.id.mTVTime, t.time.toString())
                holder?.setText(R.id.mTVAllCount, t.allCount.toString())
                holder?.setText(R.id.mTVCount1, t.count1.toString())
                holder?.setText(R.id.mTVCount2, t.count2.toString())
                holder?.setText(R.id.mTVCount3, t.count3.toString())
                holder?.setText(R.id.mTVCount4, t.count4.toString())

                mRecyclerView?.vertical()

                // Level 2 rows show an order count and allow drilling down, while any other level
                // shows a level label and an activation time instead.
                if (level == 2) {
                    mRecyclerView?.bindData(arrayListOf<UserData>(), R.layout.item_promotion2) { h, itemData, position ->
                        h?.getView<CircleImageView>(R.id.mIVHeader)?.let {
                            ImageLoader.loadImage(it, itemData.userInfo.userHead)
                        }
                        h?.setText(R.id.mTVTitle, itemData.userInfo.userName.toString())
                        h?.setText(R.id.mTVCount, itemData.oCount.toString() + "单")
                        h?.setOnClickListener(R.id.mView) {
                            val context = this@MyPromotionAct
                            // The child screen gets level 1 and this user's id, so its requests
                            // carry that userId and its rows use the non-drill-down layout.
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "name" to itemData.userInfo.userName,
                                "level" to 1,
                                "userId" to itemData.userId
                            )
                            val intent = Intent(context, MyPromotionAct::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val bundle = pairs.toBundle()
                            intent.putExtras(bundle!!)
                            context.startActivity(intent)
                        }
                    }
                } else {
                    mRecyclerView?.bindData(arrayListOf<UserData>(), R.layout.item_promotion3) { h, itemData, position ->
                        h?.getView<CircleImageView>(R.id.mIVHeader)?.let {
                            ImageLoader.loadImage(it, itemData.userInfo.userHead)
                        }
                        h?.setText(R.id.mTVTitle, itemData.userInfo.userName.toString())

                        // Only values 1 to 4 have a label; any other level shows empty text.
                        var state = when (itemData.level) {
                            1 -> "一级题库"
                            2 -> "二级题库"
                            3 -> "三级题库"
                            4 -> "四级题库"
                            else -> ""
                        }
                        h?.setText(R.id.mTVState, state)

                        var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        if (h != null) {
                            // payTime is treated as seconds and multiplied into Date's millisecond
                            // value, so 60 becomes 60000 ms, formatted in the device's default
                            // time zone.
                            var activationTime = simpleDateFormat.format(Date(itemData.payTime * 1000L))

                            h.setText(R.id.mTVActivationTime, activationTime)
                        }
                    }
                }


                // Replacing the inner data on every bind stops a recycled row from showing the
                // previous row's users.
                mRecyclerView?.updateData(t.userData)

            }
        }
    }

    fun requestData() {
        // A screen opened without a "userId" extra sends 0.
        val userId = intent.getIntExtra("userId", 0)
        mViewModel.getAccountPopularize(prevTime, userId, level)
    }
}
