/*
 * Shows one agreement document in a WebView. The intent's "type" extra picks which view-model
 * request to make. The observer fills the title and page when the result arrives.
 */
package cn.galderia.android.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import me.hgj.jetpackmvvm.ext.parseState

class CommonAgreementUserActivity : CHaiBaseActivity<HomeViewModel>() {
    var type = 0

    override fun initView(savedInstanceState: Bundle?) {
        // When the extra is missing the value defaults to 0, which selects the user agreement.
        type = intent.getIntExtra("type", 0)
        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener { finish() }

        mViewModel.agreementLiveData.observe(this) {
            parseState(it, { result ->
                findViewById<TextView>(R.id.mTVTitle).text = result.name
                // Content is loaded as HTML in utf-8 with no base URL, so relative links inside it
                // have nothing to resolve against.
                findViewById<WebView>(R.id.mWebView).loadDataWithBaseURL(null, result.content, "text/html", "utf-8", null)
            })
        }
        // Only 0 and 1 trigger a request; any other type leaves the title and page unfilled.
        when (type) {
            0 -> {
                mViewModel.commonAgreementUser()
            }

            1 -> {
                mViewModel.commonAgreementAbout()
            }

        }
    }


    override fun getLayoutId(): Int {
        return com.music.exam.android.R.layout.activity_common_agreement_user
    }

    override fun dismissLoading() {
    }

}
