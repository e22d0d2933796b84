/*
 * Shows the user's order list. initView sets the title and a back button that closes the screen,
 * binds the recycler with an empty list and a row binder, then observes the view model's order
 * list before asking it to load. Each successful result replaces the rows and toggles the empty
 * view, and each row turns numeric pay-type and state codes into fixed labels.
 */
package cn.galderia.android.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.common.util.level.LevelImageMap
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.GetOrderList
import com.garmeza.rskj.common.vm.HomeViewModel
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import kotlinx.android.synthetic.main.activity_order.*
import me.hgj.jetpackmvvm.ext.parseState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderActivity: CHaiBaseActivity<HomeViewModel>(){

    override fun getLayoutId(): Int {
        return R.layout.activity_order
    }

    override fun showLoading(msg: String) {
    }


    fun bindViewModel() {
    }
    /**
     * 加载
     */
    override fun dismissLoading() {

    }

    fun initRecyclerView() {
        mRecyclerView.vertical()
        // Starts with an empty list that updateData later replaces; every setter is null-safe on
        // holder, so a null holder leaves the row unfilled.
        mRecyclerView.bindData(arrayListOf<GetOrderList>(),R.layout.item_order) { holder, t, i ->
            holder?.getView<ImageView>(R.id.mIVCover)?.setImageResource(LevelImageMap.instance.imageFor(t.examLevel))
            holder?.setText(R.id.mTVNo, t.orderSn)
            holder?.setText(R.id.textView67, t.goodsName)
            holder?.setText(R.id.price, "¥"+t.price.toString())
            holder?.setText(R.id.discount, "¥"+t.discount.toString())
            holder?.setText(R.id.textView68,"使用期限："+t.expireDay.toString())


// 创建一个SimpleDateFormat对象，并指定格式
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
// 格式化时间
            holder?.setText(R.id.mTVTime,formatter.format(Date(t.createTime * 1000L))) // 将秒转换为毫秒
            // Only payType 1 gets the Alipay label; any other value, 0 included, is shown as
            // WeChat Pay.
            if (t.payType == 1){
                holder?.setText(R.id.mTVSubmit,"支付宝支付")
            }else{
                holder?.setText(R.id.mTVSubmit,"微信支付")
            }
            // Only state 0 counts as unpaid; every other state reads as paid.
            if (t.state==0) {
                holder?.setText(R.id.state,"待支付")
            }else{
                holder?.setText(R.id.state,"已支付")
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTVTitle.text = "我的订单"
        val returnEmptyActivity =
            object :View.OnClickListener{
                override fun onClick(v: View?) {
                    finish()
                }
            }
        mIVReturn.setOnClickListener(returnEmptyActivity)
        initRecyclerView()
        mViewModel.orderListLiveData.observe(this, Observer {
            parseState(it, {
                // An empty result still goes to updateData, so old rows are cleared while the
                // empty view shows.
                if (it.isEmpty()){
                    mLLEmptyView.visible()
                }else{
                    mLLEmptyView.gone()
                }
                mRecyclerView.updateData(it)
            })
        })
        // Runs after the observer is attached, so the loaded list reaches the handler above.
        mViewModel.getOrderList()
    }
}
