/*
 * Static about screen that fills in a title, a back button that finishes it, and a fixed version
 * label.
 */
package cn.galderia.android.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel

class AboutActivity : CHaiBaseActivity<HomeViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {

        findViewById<TextView>(R.id.mTVTitle).setText("关于我们")
        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener { finish() }
        // The version text is a literal and is not read from the installed package, so it changes
        // only when this string is edited.
        findViewById<TextView>(R.id.mTVNo).setText("版本号：v1.3.1")
    }

    override fun showLoading(message: String) {

    }

    override fun createObserver() {
    }

    override fun dismissLoading() {
    }

    /**
     * The layout comes from com.music.exam.android.R, while the view ids come from
     * com.music.exam.android.R.
     */
    override fun getLayoutId(): Int = com.music.exam.android.R.layout.activity_about
}
