/*
 * Shows an HTML article loaded by id, under a title. The "title" and "id" extras are read and the
 * title is shown at once. The observer on generalizeLiveData is attached before
 * getGeneralizeInfo(id) fires the request. On success, the loaded title replaces the extra and the
 * content is rendered in a Tencent WebView.
 */
package cn.galderia.android.fragment.conclude

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import com.tencent.smtt.sdk.WebView
import me.hgj.jetpackmvvm.ext.parseState

class BasicKnowledgeAct :
    CHaiBaseActivity<HomeViewModel>() {

    override fun getLayoutId() = com.music.exam.android.R.layout.activity_basic_knowledge
    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("title")
        // A missing id defaults to 0, which is still sent to getGeneralizeInfo.
        val id = intent.getIntExtra("id", 0)
        val mTVTitle = findViewById<TextView>(R.id.mTVTitle)
        mTVTitle.text = title
        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener { finish() }
        mViewModel.generalizeLiveData.observe(this, Observer {
            // Only a success handler is passed, and a null dictionaries clears the title text.
            parseState(it, { dictionaries ->
                findViewById<TextView>(R.id.mTVTitle).text = dictionaries?.title
                // The content is loaded as UTF-8 HTML with null base and history URLs.
                findViewById<WebView>(R.id.mTVContent).loadDataWithBaseURL(null, dictionaries?.content, "text/html", "utf-8", null)
            })
        })
        mViewModel.getGeneralizeInfo(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the WebView when the activity is torn down.
        findViewById<WebView>(R.id.mTVContent).destroy()
    }
}
