/*
 * Shows the user's invite code. The avatar is loaded from the stored user info right away. The
 * code is requested after the observer is attached, and a successful result fills the code text, a
 * 200-pixel QR image, and the copy and share actions.
 */
package cn.galderia.android.activity.music

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ClipboardUtils
import core.common.ext.view.ImageLoader
import app.session.UserStore
import com.king.zxing.util.CodeUtils
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.share.ShareUtil
import com.garmeza.rskj.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.activity_activation_code_my.*
import me.hgj.jetpackmvvm.ext.parseState

class MyActivationCodeAct:CHaiBaseActivity<HomeViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        mIVReturn.setOnClickListener { finish() }
        ImageLoader.loadImage(mIVHeader, UserStore.getUserInfo()?.userHead)
        mViewModel.inviteCodeLiveData.observe(this, Observer {
            parseState(it, { data->
                mTVCode.text=data.inviteCode
                mIVQrCode.setImageBitmap(CodeUtils.createQRCode(data.inviteCode,200))
                // The copy and share listeners are set only once data arrives, so until then
                // tapping these views does nothing. Copy reads the shown text, which holds the
                // invite code.
                mTVCopy.setOnClickListener {
                    ClipboardUtils.copyText(mTVCode.text.toString())
                    showToast("复制成功")
                }
                mIVShare.setOnClickListener {
                    // The QR bitmap is created again from the same code for sharing. It is shared
                    // together with the invite link.
                    ShareUtil.showPictureXPopup(CodeUtils.createQRCode(data.inviteCode,200),
                        data.inviteLink)
                }
            })
        })
        // This request runs after the observer is registered, so the observer receives the result.
        mViewModel.getInviteCode()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_activation_code_my
    }

}
