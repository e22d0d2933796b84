/*
 * Runs a purchase screen where the user picks an exam level, then a goods option for that level,
 * then WeChat or Alipay, and pays. initView registers all observers and then calls
 * getUserExamLevel. The level result picks a level id and requests its goods. The goods result
 * fills the horizontal price list. The pay button creates an order, and the order result is routed
 * by the payment tag to a WeChat or Alipay request whose data goes to PayVM. PayVM's results open
 * PaySuccessAct. The chosen level and goods objects are captured only while their rows are bound,
 * so the bottom text and the success screen depend on those rows having been drawn.
 */
package cn.galderia.android.activity.pay

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.music.exam.android.R
import cn.galderia.android.dialog.PayTipPopup

import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.itemClick
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.pay.PayVM
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.ExamLevel
import com.garmeza.rskj.common.bean.Goods
import com.garmeza.rskj.common.vm.HomeViewModel

import general.basic.app.gui.PermissionHelper
import app.session.UserStore
import app.base.core.common.statusbar.StatusBarHelper

import core.common.ext.view.ImageLoader

import kotlinx.android.synthetic.main.activity_pay.*

import me.hgj.jetpackmvvm.ext.parseState

class PayAct: CHaiBaseActivity<HomeViewModel>() {

    /**
     * Compared with each level row's id during binding. It stays null until the level list
     * arrives.
     */
    private var selectedLevelId: Int? = null

    private var selectedGoodsIndex: Int = 0

    private var selectedLevel: ExamLevel? = null

    private var selectedGoods: Goods? = null

    override fun getLayoutId() = R.layout.activity_pay

    override fun isSetAppStatusBar(fitSystemWindows: Boolean, isBarDarkTheme: Boolean) {
        StatusBarHelper.setStatusBar(this, false, isBarDarkTheme)
    }

    private fun initLevelList() {
        mRecycler.vertical(3)
        // Bound to an empty list here and filled later by updateData when the exam levels load.
        mRecycler.bindData(mutableListOf<ExamLevel>(), R.layout.item_selection_entry_level) { holder, t, _ ->
            holder?.setVisible(R.id.mIVbgView, View.INVISIBLE)
            // The binder both draws and records the selection. For example, a stored level of 0
            // and a first level with id 5 set selectedLevelId to 5, and binding the row with id 5
            // sets selectedLevel.
            if (selectedLevelId == t.id) {
                selectedLevel = t
                updateBottomText()
                holder?.setBackgroundRes(R.id.mView, R.drawable.bg_select_level)
                holder?.setTextColor(R.id.mTVTitle, Color.parseColor("#1354EB"))
            } else {
                holder?.setBackgroundRes(R.id.mView, R.drawable.bg_ed_code)
                holder?.setTextColor(R.id.mTVTitle, Color.parseColor("#202A41"))

            }
            holder?.setText(R.id.mTVTitle, t.subTitle + "题库")
            // A click stores the new id and requests that level's goods. It then rebinds every row
            // so the highlight moves and selectedLevel follows.
            holder?.setOnClickListener(R.id.mView, View.OnClickListener {
                selectedLevelId = t.id
                mViewModel.getGoodsList(selectedLevelId)
                mRecycler.adapter?.notifyDataSetChanged()
            })
        }
    }

    private fun initMoneyList() {
        mRecyclerMoneyList.horizontal()
        mRecyclerMoneyList.bindData(mutableListOf<Goods>(), R.layout.item_pay_money) { holder, t, position ->
            if (position == 0) {
                holder?.setVisible(R.id.mTV5, View.VISIBLE)
            } else {
                holder?.setVisible(R.id.mTV5, View.INVISIBLE)
            }
            holder?.setText(R.id.mTV1, t.expireDay.toString())
            holder?.setText(R.id.mTV2, t.price.toString())
            holder?.setText(R.id.mTV3, t.discount.toString())
            // Shows price minus discount, so price 199 and discount 99 gives 100. The discount
            // field is the amount displayed as the payable money.
            holder?.setText(R.id.mTV4, "已减¥${t.price - t.discount}")

            // selectedGoods and the bottom totals change only when the selected row is bound. The
            // selected index goes back to 0 when the goods list is replaced.
            if (selectedGoodsIndex == position) {
                selectedGoods = t
                updateBottomText()
                mTVMoney.text = t.discount.toString()
                mTVMoney2.text = "已减¥${t.price - t.discount}"
                holder?.setBackgroundRes(R.id.mLLPayItem, R.drawable.icon_pay_money_select)
                holder?.setTextColor(R.id.mTV03, Color.parseColor("#1354EB"))
                holder?.setTextColor(R.id.mTV3, Color.parseColor("#1354EB"))
            } else {
                holder?.setBackgroundRes(R.id.mLLPayItem, R.drawable.icon_pay_money_un_select)
                holder?.setTextColor(R.id.mTV03, Color.parseColor("#202A41"))
                holder?.setTextColor(R.id.mTV3, Color.parseColor("#202A41"))
            }
            (holder?.getView<TextView>(R.id.mTV2))?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        // A click only stores the position and rebinds. The binder of the selected row then
        // updates selectedGoods and the totals.
        mRecyclerMoneyList.itemClick { data: Goods, view, position ->
            selectedGoodsIndex = position
            mRecyclerMoneyList?.adapter?.notifyDataSetChanged()
        }
    }

    // The tag stored under R.id.mIVWeiXin marks which payment method is selected
    private fun selectPayMethod(imageView: ImageView) {
        mIVWeiXin.setImageResource(R.drawable.icon_pay_un_select)
        mIVZhifubao.setImageResource(R.drawable.icon_pay_un_select)
        mIVWeiXin.setTag(R.id.mIVWeiXin, false)
        mIVZhifubao.setTag(R.id.mIVWeiXin, false);
        // Only mIVWeiXin's tag is read when an order is created, so choosing Alipay leaves that
        // tag false and routes payment to Alipay.
        imageView.setTag(R.id.mIVWeiXin, true)
        imageView.setImageResource(R.drawable.icon_pay_select)
    }

    private fun updateBottomText() {
        mTVBottonText.text = selectedLevel?.title + "" + selectedGoods?.expireDay
    }

    override fun onBackPressed() {
        // The activity finishes only when the popup's callback passes false. Otherwise the user
        // stays on the screen.
        PayTipPopup.show(this) {
            if (!it) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate.
        PermissionHelper(this).setColor(R.color.translucent)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so changes to the stored user info show when the user returns
        // here.
        ImageLoader.loadImage(mIVHeader, UserStore.getUserInfo()?.userHead)
        mTVNickName.text = UserStore.getUserInfo()?.userName + "（" + UserStore.getUserInfo()?.mobile + "）"
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewModel.goodsListLiveData.observe(this, {
            parseState(it, {
                // A new level's goods start at their first row, chosen once that row is bound.
                selectedGoodsIndex = 0
                selectedGoods = null
                mRecyclerMoneyList.updateData(it)
            })
        })

        mViewModel.examLevelLiveData.observe(this, {
            parseState(it, {
                // A stored level of 0 counts as none and is replaced by the first level's id when
                // the list is not empty.
                selectedLevelId = UserStore.getExamLevel()
                if (selectedLevelId == 0 && it.examLevelList.isNotEmpty()) {
                    selectedLevelId = it.examLevelList.first().id
                }
                // Goods are requested before the level rows are bound. The selected row is matched
                // by id once updateData redraws the list.
                mViewModel.getGoodsList(selectedLevelId)
                mRecycler.updateData(it.examLevelList)
            })
        })

        mIVReturn.setOnClickListener { finish() }

        mRLWeiXin.setOnClickListener {
            selectPayMethod(mIVWeiXin)
        }

        mRLAliPay.setOnClickListener {
            selectPayMethod(mIVZhifubao)
        }

        PayVM.aliPayData.observe(this) {
            if (it.isSuccess()) {
                // Builds the success screen from the captured level subtitle plus 题库, the goods'
                // expireDay, and the level id, or 0 when no level was captured.
                PaySuccessAct.start("${selectedLevel?.subTitle}题库", selectedGoods?.expireDay.toString(), selectedLevel?.id?:0)
            }
        }
        PayVM.wxPayData.observe(this) {
            // Any non-null WeChat result opens the success screen.
            if (it != null) {
                PaySuccessAct.start("${selectedLevel?.subTitle}题库", selectedGoods?.expireDay.toString(), selectedLevel?.id?:0)
            }
        }

        mViewModel.aliPayLiveData.observe(this, {
            parseState(it, {
                PayVM.aliPay(it, this)
            })
        })
        mViewModel.wechatPayLiveData.observe(this, {
            parseState(it, {
                PayVM.wxPay(this, it.appid, it.partnerid, it.prepayid, it.noncestr, it.timestamp, sign = it.sign)
            })
        })
        mViewModel.createOrderLiveData.observe(this, {
            parseState(it, {
                // The cast needs a tag on mIVWeiXin. The call to selectPayMethod in initView sets
                // it before the button can be pressed.
                if (mIVWeiXin.getTag(R.id.mIVWeiXin) as Boolean) {
                    mViewModel.wechatPay(it.orderSn)
                } else {
                    mViewModel.aliPayCreatePayment(it.orderSn)
                }
            })
        })

        // goodsId is null here until some goods row has been bound as selected.
        mViewButton.setOnClickListener { mViewModel.createOrder(selectedGoods?.goodsId) }

        // WeChat is the default method, and this call also sets the tag that the order observer
        // reads.
        selectPayMethod(mIVWeiXin)

        initLevelList()
        initMoneyList()

        // Starts the chain that loads levels, then goods, so all observers must be registered
        // above this call.
        mViewModel.getUserExamLevel()
    }

}
