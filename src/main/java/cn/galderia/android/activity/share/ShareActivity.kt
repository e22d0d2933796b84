/*
 * Shows the image of a work, fetched by the "id" extra, and lets the user post a snapshot of the
 * share layout to WeChat Moments or save it to the album. shareId is kept in a field because both
 * the first fetch and the later memberProductionShare call use it. The observer on
 * worksListLiveData is registered before memberProductionView runs, so the result, unwrapped by
 * parseState, fills mImageView.
 */
package cn.galderia.android.activity.share

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.music.exam.android.R
import com.lxj.androidktx.core.saveToAlbum
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.share.ShareUtil
import com.garmeza.rskj.common.vm.HomeViewModel
import com.umeng.socialize.bean.SHARE_MEDIA
import h.m.a.a
import h.m.a.b
import h.m.a.e_2
import core.common.ext.view.ImageLoader
import core.common.ext.view.ViewBitmaps
import me.hgj.jetpackmvvm.ext.parseState

class ShareActivity : CHaiBaseActivity<HomeViewModel>(){

    private var shareId = 0

    override fun getLayoutId(): Int {
        return com.music.exam.android.R.layout.activity_share
    }

    /**
     * Overridden to do nothing, so requests from this screen show no loading indicator.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.mTVTitle).text="分享"
        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener{
            finish()
        }
        // Defaults to 0 when the extra is missing, and that 0 is then sent to both view-model
        // calls.
        shareId = intent.getIntExtra("id",0)

        mViewModel.worksListLiveData.observe(this, Observer {
            parseState(it, { result ->
                val imageView = findViewById<ImageView>(R.id.mImageView)
                ImageLoader.loadImage(imageView, result.picture)
            })
        })
        mViewModel.memberProductionView(shareId)

        findViewById<TextView>(R.id.mTVWechat).setOnClickListener {
            if (e_2.c(this@ShareActivity, b.a)) {
                val view = findViewById<LinearLayout>(R.id.mLLShareBit)
                // The bitmap is built from mLLShareBit at click time, so it holds whatever the
                // layout shows at that moment, with or without the loaded image.
                var bitmap = ViewBitmaps.toBitmap(view)
                ShareUtil.sharePicture(bitmap, SHARE_MEDIA.WEIXIN_CIRCLE) {
                    showToast("分享成功")
                    // memberProductionShare is called only inside the sharePicture callback, so it
                    // runs only after ShareUtil calls back.
                    mViewModel.memberProductionShare(shareId)
                }
            } else {
                // Taken when e_2.c returns false: callback b repeats the same capture, share and
                // report, while callback a does nothing.
                e_2.f(this@ShareActivity)
                    .d(b.a)
                    .e(object : a {
                        override fun b(permissions: MutableList<String>?, all: Boolean) {
                            val view = findViewById<LinearLayout>(R.id.mLLShareBit)
                            var bitmap = ViewBitmaps.toBitmap(view)
                            ShareUtil.sharePicture(bitmap, SHARE_MEDIA.WEIXIN_CIRCLE) {
                                showToast("分享成功")
                                mViewModel.memberProductionShare(shareId)
                            }
                        }

                        override fun a(permissions: MutableList<String>?, never: Boolean) {
                        }
                    })
            }
        }

        findViewById<TextView>(R.id.mTVDownload).setOnClickListener {
            val view = findViewById<LinearLayout>(R.id.mLLShareBit)
            var bitmap = ViewBitmaps.toBitmap(view)
            // The toast follows saveToAlbum directly, with no branch on its outcome.
            bitmap.saveToAlbum()
            showToast("保存成功")
        }
    }
}
