package cn.galderia.android.activity.music

import android.os.Bundle
import androidx.lifecycle.Observer
import app.common.refresh.enableLoadMore
import app.common.refresh.finishLoadMore
import app.common.refresh.finishRefresh
import app.common.refresh.setupRefresh
import app.common.view.hideView
import app.common.view.loadHeader
import com.lxj.androidktx.core.b
import com.lxj.androidktx.core.h
import com.lxj.androidktx.core.j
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
        mRecyclerView.j()
        mRecyclerView.b(ArrayList<GetInviteList>(),R.layout.item_activation_my) { holder, t, position ->
            holder?.getView<CircleImageView>(R.id.mIVHeader)?.loadHeader(t.userHead)
            holder?.g(R.id.mTVTitle,t.userName.toString())

            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // createTime is in seconds; Date needs milliseconds, so 1700000000 becomes
            // 1700000000000.
            holder?.g(R.id.mTVActivationTime,format.format(Date(t.createTime * 1000)))

            holder?.d(R.id.mTVState) {
                // Updating one account's state triggers a full list reload through the observer
                // below.
                getViewModel().updateInviteState(t.accountId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mIVReturn.setOnClickListener {
            finish()
        }
        mTVTitle.text="我的邀请"
        initRecycler()
        getViewModel().getInviteListResult().observe(this, Observer {
            parseState(it, { data->
                mTVAll.text="您已成功邀请${data.size}位好友"
                // Both are finished because this result may answer either a pull-to-refresh or the
                // first load.
                mView.finishRefresh()
                mView.finishLoadMore()
                mRecyclerView.h(data)
            })
        })
        getViewModel().getUpdateInviteStateResult().observe(this, Observer {
            parseState(it, {
                getViewModel().requestInviteList()
            })
        })
        // Refresh always reloads the full list rather than a page.
        mView.setupRefresh { _, _, _ ->
            getViewModel().requestInviteList()
        }
        mView.enableLoadMore(false)
        getViewModel().requestInviteList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_invitation
    }

}
