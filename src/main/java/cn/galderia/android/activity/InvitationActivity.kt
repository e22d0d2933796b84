/*
 * Shows an invitation screen that observes the view model's share data and then requests it. On
 * success it loads the pictures and QR code and wires up the rules and submit buttons. Submitting
 * hides both buttons, renders the share layout to a bitmap and shares it to WeChat. The share
 * callback shows the rules button again, and onResume shows the submit button again.
 */
package cn.galderia.android.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.session.TipDialog
import com.music.exam.android.R
import com.lxj.androidktx.widget.ShapeTextView
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.share.ShareUtil
import com.garmeza.rskj.common.vm.HomeViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import core.common.ext.view.ImageLoader
import core.common.ext.view.ViewBitmaps
import me.hgj.jetpackmvvm.ext.parseState

class InvitationActivity: CHaiBaseActivity<HomeViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Images and click handlers are set only in parseState's success branch, so the rules and
        // submit buttons get their listeners only once share data arrives.
        mViewModel.shareDataLiveData.observe(this){
            parseState(it, {

                ImageLoader.loadImage(findViewById(R.id.imageView41),it.share_picture)
                ImageLoader.loadImage(findViewById(R.id.imageView54),it.share_picture)
                findViewById<TextView>(R.id.mTVActivityRules).setOnClickListener {_->
                    TipDialog.showTip(this, "活动规则",it.share_rule)
                }

                ImageLoader.loadImage(findViewById(R.id.imageView45),it.qrcode)

                findViewById<ShapeTextView>(R.id.mTVSubmit).setOnClickListener {
                    this.shareInvitation()
                }
            })
        }

        mViewModel.commonShareData()

        findViewById<TextView>(R.id.mTVTitle).text = "邀请分享"

        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int = com.music.exam.android.R.layout.activity_invitation

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    fun bindViewModel() {

    }


    override fun onResume() {
        super.onResume()
        // After a share, the submit button stays hidden until the activity resumes, for example on
        // returning from WeChat.
        ViewBitmaps.show(findViewById<ShapeTextView>(R.id.mTVSubmit))
    }

    // Hides the buttons while the share card is captured as a bitmap and sent to WeChat
    private fun shareInvitation() {
        ViewBitmaps.hide(findViewById<TextView>(R.id.mTVActivityRules))
        ViewBitmaps.hide(findViewById<ShapeTextView>(R.id.mTVSubmit))
        // The bitmap is taken after both hides, so neither button appears in the shared image.
        ShareUtil.sharePicture(ViewBitmaps.toBitmap(findViewById<RelativeLayout>(R.id.mLLShareBitmap)), sharePlatform = SHARE_MEDIA.WEIXIN){
            ViewBitmaps.show(findViewById<TextView>(R.id.mTVActivityRules))
            showToast("分享成功")
        }
    }

}
