/*
 * Lets the user submit either an activation code or an invite code. The mode comes from the
 * integer intent extra "type": 0 means activation, and any other value means invite. The view
 * model's LiveData streams drive the screen. A successful activation clears the input and reloads
 * the activation history. A successful invite binding re-runs checkInviteCode so that the
 * inviter's avatar and name can replace the input. Once that inviter block is shown, the button
 * text becomes "返回", and the same click handler then finishes the activity instead of submitting.
 */
package cn.galderia.android.activity.music

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lxj.androidktx.core.gone as hide
import com.lxj.androidktx.core.visible as show
import core.common.ext.view.ImageLoader

import com.music.exam.android.R

import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.widget.ShapeTextView
import com.music.exam.android.R as ExamR
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.GetActivationList
import com.garmeza.rskj.common.vm.HomeViewModel
import com.garmeza.rskj.common.widget.CircleImageView

import me.hgj.jetpackmvvm.ext.parseState

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ActivationCodeAct : CHaiBaseActivity<HomeViewModel>() {


    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to 0, so the screen opens in activation mode and sets up the
        // history list.
        val type = intent.getIntExtra("type", 0)
        if (type == 0) {
            initRecycler()
            findViewById<TextView>(R.id.mTVEdTitle).text = "填写激活码"
            findViewById<EditText>(R.id.mEDitCode).hint = "请输入激活码"
            findViewById<ImageView>(R.id.mIVBG2).setImageResource(ExamR.drawable.icon_edit_code2)
            findViewById<EditText>(R.id.mEDitCode).show()
            findViewById<LinearLayout>(R.id.mLLCode).hide()

        } else {
            findViewById<TextView>(R.id.mTVEdTitle).text = "填写邀请码"
            findViewById<EditText>(R.id.mEDitCode).hint = "请输入邀请码"
            findViewById<ImageView>(R.id.mIVBG2).setImageResource(ExamR.drawable.icon_edit_code3)
            // Type 2 starts with the inviter block shown and the input hidden, before any server
            // check has answered.
            if (type == 2) {
                findViewById<LinearLayout>(R.id.mLLCode).show()
                findViewById<EditText>(R.id.mEDitCode).hide()
            } else {
                findViewById<EditText>(R.id.mEDitCode).show()
                findViewById<LinearLayout>(R.id.mLLCode).hide()
            }
            // Only a response whose code is 5009 switches to the inviter view. A null bean or any
            // other code leaves the layout chosen above.
            mViewModel.checkInviteCode { bean ->
                if (bean != null && bean.code == 5009) {
                    findViewById<EditText>(R.id.mEDitCode).hide()
                    findViewById<LinearLayout>(R.id.mLLCode).show()
                    ImageLoader.loadImage(findViewById<CircleImageView>(R.id.mIVHeader), bean.userHead)
                    findViewById<TextView>(R.id.mTVNickName).text = bean.userName
                    findViewById<TextView>(R.id.tv555).text = "返回"
                }
            }
        }

        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener {
            finish()
        }
        mViewModel.activationListLiveData.observe(this) {
            parseState(it, { data ->
                findViewById<RecyclerView>(R.id.mRecyclerView).updateData(data)

            })
        }
        mViewModel.bingActivationLiveData.observe(this) {
            parseState(it, { _ ->
                showToast("激活成功")
                // The field is cleared and the list is fetched again, so the newly used code shows
                // up as a row.
                findViewById<EditText>(R.id.mEDitCode).setText("")
                mViewModel.getActivationList()

            })

        }
        mViewModel.bandingInviteLiveData.observe(this) {
            parseState(it, { _ ->
                mViewModel.checkInviteCode { bean ->
                    if (bean != null && bean.code == 5009) {
                        findViewById<EditText>(R.id.mEDitCode).hide()
                        findViewById<LinearLayout>(R.id.mLLCode).show()
                        ImageLoader.loadImage(findViewById<CircleImageView>(R.id.mIVHeader), bean.userHead)
                        findViewById<TextView>(R.id.mTVNickName).text = bean.userName
                        findViewById<TextView>(R.id.tv555).text = "返回"
                    }
                }
                showToast("绑定成功")

            })
        }
        // The list is requested in every mode, though only type 0 calls initRecycler to set up the
        // list.
        mViewModel.getActivationList()
        findViewById<ShapeTextView>(R.id.tv555).setOnClickListener {
            // The button label doubles as state: once the inviter view has set it to "返回", a click
            // closes the screen instead of sending a code.
            if (findViewById<AppCompatTextView>(R.id.tv555).text.toString() == "返回") {
                finish()
                return@setOnClickListener
            }
            // The text is sent exactly as typed, with no trimming or empty check before the
            // request.
            val code = findViewById<EditText>(R.id.mEDitCode).text.toString()
            if (type == 0) {
                mViewModel.bingActivation(code)
            } else {
                mViewModel.bandingInviteCode(code)
            }
        }
    }

    override fun getLayoutId(): Int {
        return ExamR.layout.activity_activation_code
    }

    private fun initRecycler() {
        findViewById<CardView>(R.id.mCVList).show()
        findViewById<RecyclerView>(R.id.mRecyclerView).vertical()
        findViewById<RecyclerView>(R.id.mRecyclerView).bindData(
            ArrayList<GetActivationList>(),
            ExamR.layout.item_activation
        ) { holder, itemData, position ->
            val day = if (itemData.expiredTime == 36500L) {
                "永久"
            } else {
                "${itemData.expiredTime}天"
            }
            // The title ends with the duration. An expiredTime of 36500 shows as "永久", and any
            // other value N shows as "N天", so 30 gives "30天".
            holder?.setText(ExamR.id.mTVTitle, itemData.examLevelInfo.title + day)
            // Only state 1 counts as success; every other value is shown as a failure, with the
            // matching colour set below.
            if (itemData.state == 1) {
                holder?.setText(ExamR.id.mTVState, "激活成功")
            } else {
                holder?.setText(ExamR.id.mTVState, "激活失败")
            }
            holder?.setText(ExamR.id.mTVActivationCode, itemData.code)
            // A new formatter is built for each bound row, and it formats in the device's default
            // time zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // usedTime is in seconds and is multiplied by 1000 to give epoch milliseconds, so
            // 1700000000 becomes 1700000000000.
            val d = simpleDateFormat.format(Date(itemData.usedTime * 1000))
            holder?.setText(ExamR.id.mTVActivationTime, d)
            if (itemData.state == 1) {
                holder?.setTextColor(ExamR.id.mTVState, Color.parseColor("#0AA473"))
            } else {
                holder?.setTextColor(ExamR.id.mTVState, Color.parseColor("#FA3650"))
            }
        }
    }
}
