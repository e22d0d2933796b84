/*
 * Lists the friends the user has invited, with pull-to-refresh and removal from each row. initView
 * sets up an empty list, the observers and the refresh handler, then asks for the list. Each
 * successful load replaces the row data and the count header. A successful removal asks for the
 * whole list again rather than changing the rows on screen.
 */
package cn.galderia.android.activity.music

import android.os.Bundle
import androidx.lifecycle.Observer
import app.common.refresh.setLoadMoreEnabled as enableLoadMore
import app.common.refresh.finishLoadMore
import app.common.refresh.finishRefresh
import app.common.refresh.setupRefresh
import com.lxj.androidktx.core.gone as hideView
import core.common.ext.view.ImageLoader
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.GetInviteList
import com.garmeza.rskj.common.vm.HomeViewModel
import com.garmeza.rskj.common.widget.CircleImageView
import kotlinx.android.synthetic.main.activity_my_invitation.*
import me.hgj.jetpackmvvm.ext.parseState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyInvitationAct:CHaiBaseActivity<HomeViewModel>() {

    fun initRecycler(){
        mCVList.hideView()
        mRecyclerView.vertical()
        // The list starts empty, so rows appear only after updateData receives a loaded list.
        mRecyclerView.bindData(ArrayList<GetInviteList>(),R.layout.item_activation_my) { holder, t, position ->
            ImageLoader.loadImage(holder.getView<CircleImageView>(R.id.mIVHeader), t.userHead)
            holder?.setText(R.id.mTVTitle,t.userName.toString())

            // A new formatter is made every time a row is bound.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // createTime is treated as seconds and multiplied by 1000 to get milliseconds. For
            // example, 60 becomes 60000 ms, one minute after the epoch.
            holder?.setText(R.id.mTVActivationTime,format.format(Date(t.createTime * 1000)))

            // Tapping the state view asks to remove this invite by accountId. The row stays until
            // the reload triggered by delInviteLiveData.
            holder?.setOnClickListener(R.id.mTVState) {
                mViewModel.delInvite(t.accountId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mIVReturn.setOnClickListener {
            finish()
        }
        mTVTitle.text="我的邀请"
        initRecycler()
        mViewModel.inviteListLiveData.observe(this, Observer {
            parseState(it, { data->
                mTVAll.text="您已成功邀请${data.size}位好友"
                // Both finish calls run, so whichever indicator is active stops. Load more is
                // switched off, so only refresh can normally be active.
                mView.finishRefresh()
                mView.finishLoadMore()
                mRecyclerView.updateData(data)
            })
        })
        mViewModel.delInviteLiveData.observe(this, Observer {
            parseState(it, {
                // After a successful removal the full list is fetched again to refresh both the
                // rows and the count.
                mViewModel.getInviteList()
            })
        })
        // The refresh callback ignores its three arguments and reloads the full list.
        mView.setupRefresh { _, _, _ ->
            mViewModel.getInviteList()
        }
        mView.enableLoadMore(false)
        mViewModel.getInviteList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_invitation
    }

}
