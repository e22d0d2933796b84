/*
 * Collects a phone number and hands it on to the code-entry screen. The Next button's colour and
 * clickable flag follow whether the field has any text, through a text watcher. A click on Next
 * starts InputCodeAct with the typed number plus the userId and type extras copied from this
 * screen's own intent.
 */
package cn.galderia.android.activity.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.lxj.androidktx.core.toBundle
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel

import kotlinx.android.synthetic.main.activity_input_phone.*

class InputPhoneAct : CHaiBaseActivity<HomeViewModel>() {

    override fun getLayoutId() = com.music.exam.android.R.layout.activity_input_phone
    override fun initView(savedInstanceState: Bundle?) {

        mIVReturn.setOnClickListener {
            finish()
        }

        // Set up front to match the empty-field branch below, because the watcher only runs after
        // the first edit.
        mTVNext.mSolid = Color.parseColor("#331354EB")
        mTVNext.isClickable = false
        mEdPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as length 0; one character of any kind is enough, with no
                // check of the number's format.
                if ((s?.length ?: 0) > 0) {
                    mTVNext.mSolid = Color.parseColor("#1354EB")
                    mTVNext.isClickable = true
                } else {
                    mTVNext.mSolid = Color.parseColor("#331354EB")
                    mTVNext.isClickable = false
                }
            }

        })

        mTVNext.setOnClickListener {
           val phone = mEdPhoneNumber.text.toString()
            // May be null when the caller gave no userId; it is forwarded unchanged.
            val userId = intent.getStringExtra("userId")
            val nextIntent = Intent(this@InputPhoneAct, InputCodeAct::class.java)
            // the intent itself is never an Activity, so the new-task flag is always set
            if ((nextIntent as Any) !is Activity) {
                nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // "type" 1 (forgot password) is passed on, so the code screen opens password entry.
            nextIntent.putExtras(arrayOf(Pair("phone", phone), Pair("userId", userId), Pair("type", intent.getIntExtra("type", 0))).toBundle()!!)
           startActivity(nextIntent)
        }
    }
}
