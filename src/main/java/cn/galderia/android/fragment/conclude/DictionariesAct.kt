/*
 * Shows the detail of one dictionary entry. The title comes from the launching intent, and the id
 * from the same intent is used to fetch the content through the view model. The observed result is
 * loaded into mTVContent as HTML.
 */
package cn.galderia.android.fragment.conclude

import android.os.Bundle
import androidx.lifecycle.Observer
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import kotlinx.android.synthetic.main.activity_dictionaries.*
import me.hgj.jetpackmvvm.ext.parseState

/**
 * @Desc 辞典术语详情
 */
class DictionariesAct : CHaiBaseActivity<HomeViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_dictionaries

    override fun initView(savedInstanceState: Bundle?) {
        // The observer is registered before getGeneralizeInfo is called at the end, so the
        // response already has a handler waiting for it.
        mViewModel.generalizeLiveData.observe(this, Observer {
            parseState(it, { resData ->
                mTVContent.loadDataWithBaseURL(null, resData?.content, "text/html", "utf-8", null)
            })
        })
        val title = intent.getStringExtra("title")
        // When the intent has no id, it falls back to 0, and that 0 is still sent to
        // getGeneralizeInfo.
        val id = intent.getIntExtra("id", 0)
        mTVTitle.text = title
        mIVReturn.setOnClickListener {
            finish()
        }
        mViewModel.getGeneralizeInfo(id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mTVContent is destroyed explicitly once the activity itself is destroyed.
        mTVContent.destroy()
    }


}
