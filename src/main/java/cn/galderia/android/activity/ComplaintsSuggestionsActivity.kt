/*
 * Collects a complaint about a question: the user picks complaint types from a grid, writes up to
 * 200 characters, and can attach images and a phone number before submitting. The screen is opened
 * through start, which passes the question bean and a category id as extras. Types are two fixed
 * entries plus titles loaded by complainCategorySelect, and selections are tracked by row position
 * in selectedIds. Submitting uploads the attached files first and sends accountFeedback only in
 * the upload callback; a successful feedback result shows a toast and closes the screen.
 */
package cn.galderia.android.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.androidktx.core.addData
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.vertical
import com.music.exam.android.R
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.bean.DetailsBean
import com.garmeza.rskj.common.vm.HomeViewModel

import h.r.a.e.a

import kotlinx.android.synthetic.main.activity_complaints_suggestions.*

import com.lxj.androidktx.core.click

import me.hgj.jetpackmvvm.ext.parseState

import java.io.File

class ComplaintsSuggestionsActivity: CHaiBaseActivity<HomeViewModel>() {
    companion object{
        /**
         * Builds the intent from the current top activity and starts it from there, so callers
         * need no Context; initView reads the extras back under the same "data" and "cid" keys.
         */
        public fun start(cid:Int?,bean: DetailsBean?) = with(ActivityUtils.getTopActivity()) {
            val intent = Intent(ActivityUtils.getTopActivity(), ComplaintsSuggestionsActivity::class.java)
            intent.putExtra("data",bean)
            intent.putExtra("cid",cid)
            startActivity(intent)
        }
    }

    // Selected complaint types, stored as 1-based positions
    private var selectedIds=ArrayList<Int>()

    private fun initRecycler(){
        // Lays the entries out in three columns.
        mRecycler.vertical(3)
        val strings=ArrayList<String>()
        strings.add("题干有误")
        strings.add("答案有误")

        // Each bind redraws the row from selectedIds, so the highlight follows the list rather
        // than view state; tapping the second row adds 2, and tapping it again removes 2.
        mRecycler.bindData(strings,R.layout.item_selection_entry_level){ holder, t, position ->
            if(selectedIds.contains(position+1)){
                holder?.setBackgroundRes(R.id.mView,R.drawable.bg_select_level)
                holder?.setTextColor(R.id.mTVTitle,Color.parseColor("#1354EB"))
                holder?.setVisible(R.id.mIVbgView,View.VISIBLE)
            }else{
                holder?.setBackgroundRes(R.id.mView,R.drawable.bg_ed_code)
                holder?.setTextColor(R.id.mTVTitle,Color.parseColor("#202A41"))
                holder?.setVisible(R.id.mIVbgView,View.INVISIBLE)
            }
            holder?.setText(R.id.mTVTitle,t)
            holder?.setOnClickListener(R.id.mView) {
                if(selectedIds.contains(position+1)){
                    selectedIds.remove(position+1)
                }else{
                    selectedIds.add(position+1)
                }

                // Rebinds every row so the toggled row's background, text color and marker update.
                mRecycler.adapter?.notifyDataSetChanged()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-empty result that arrives with request code 10002 is handed on to
        // mImageUploader.
        var images = a.a(data)
        if (images.size > 0) {
            // 10002 is the request code used when opening the image picker
            if (requestCode == 10002) {
                mImageUploader.d(a.a(data))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        var bean=intent.getParcelableExtra<DetailsBean>("data")
        // Falls back to 0 when the extra is missing.
        var categoryId=intent.getIntExtra("cid",0)
        mTVTitle.setText("问题反馈")
        mIVReturn.setOnClickListener {
            finish()
        }
        initRecycler()
        mEdText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                sequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Shows the current length against 200, for example "37/200".
                mTVEdTextSize.setText("${sequence?.length}/200")
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })
        mViewModel.complainLiveData.observe(this){
            parseState(it, {
                // Loaded titles are appended after the two fixed entries, so their selected ids
                // start at 3.
                mRecycler.addData(it.map { category -> category.title })
            })
        }
        mViewModel.accountFeedbackLiveData.observe(this){
            parseState(it, {
                showToast("提交成功")
                finish()
            })
        }
        mViewModel.complainCategorySelect()



        mTVSubmit.click {
            val mEdTextStr=mEdText.text.toString()
            val mEdPhoneNumberStr=mEdPhoneNumber.text.toString()
            // A complaint type and non-empty text are required; the phone number and images are
            // optional.
            if(selectedIds.size==0){
                showToast("请选择投诉类型")
                return@click
            }
            if(mEdTextStr.length==0){
                showToast("请输入投诉内容")
                return@click
            }
            val imagePaths = mImageUploader.getImagePaths()
            val listOf=ArrayList<File>()
            imagePaths.forEach {
                listOf.add(File(it))
            }
            // Feedback is sent only once the upload callback delivers ids. selectedIds goes out as
            // the list's toString, so selecting rows 1 and 3 sends "[1, 3]".
            mViewModel.uploadFiles(
                listOf
            ) {nativeIds ->  mViewModel.accountFeedback(bean?.questionType?.toString(),categoryId.toString(),bean?.id?.toString(),selectedIds.toString(),mEdTextStr,nativeIds.toString(),mEdPhoneNumberStr)}

        }


        mImageUploader.setAddButtonClickAction {
            // Limits the picker to the free slots: with maxImages of 9 and 3 images attached, at
            // most 6 more can be picked. It uses 10002 so onActivityResult recognises the result.
            a.d(
                this,
                10002,
                maxCount = mImageUploader.maxImages - mImageUploader.imagePaths.size
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complaints_suggestions
    }

    /**
     * Left empty, so loading callbacks show nothing on this screen.
     */
    override fun showLoading(message: String) {

    }

    fun bindViewModel() {

    }

    override fun dismissLoading() {

    }
}
