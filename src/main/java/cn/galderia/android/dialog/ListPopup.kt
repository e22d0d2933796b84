/*
 * Bottom sheet showing an answer card: correct and wrong counts, the current question number over
 * a total, and a six-column grid of numbered cells coloured by answer state. onCreate fills the
 * header, then initRecycler binds an empty adapter, then bindAnswerStates builds the cell list and
 * pushes it in, so that order must be kept. Tapping a cell reports its grid index through goto,
 * and the dismiss button reports through action. In error mode the grid holds only the wrong
 * answers.
 */
package cn.galderia.android.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.music.exam.android.R
import cn.galderia.android.activity.Answer
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.updateData
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.garmeza.rskj.common.bean.DetailsBean
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup

class ListPopup(
    context: Context,
    val position: Int,
    val mData: List<DetailsBean>,
    val trueAnswerList: ArrayList<Answer>,
    val falseAnswerList: ArrayList<Answer>,
    private val isError: Boolean,
    val action: () -> kotlin.Unit,
    val goto: (kotlin.Int) -> Unit,
) : BottomPopupView(context) {
    /**
     * Caps the sheet at 70% of the screen height, truncated, so a 2000 px screen gives 1400.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.7).toInt()
    }
    /**
     * Set by initRecycler; while it is null, bindAnswerStates updates nothing.
     */
    open var recyclerView: RecyclerView? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.mIVClose).setOnClickListener {
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener {
            dismiss()
        }
        // Unlike the close and next buttons, this one also runs action, after the dismiss call.
        findViewById<ShapeTextView>(R.id.mTVDismiss).setOnClickListener {
            dismiss()
            action()
        }
        // position is zero-based, so it is shown plus one. The total is the wrong-answer count in
        // error mode and the question count otherwise; for example, position 4 with 20 questions
        // shows 5 and /20.
        updateCounts(
            trueAnswerList.size,
            falseAnswerList.size,
            position + 1,
            if (isError) falseAnswerList.size else mData.size
        )
        initRecycler()
        bindAnswerStates()
    }
    open fun initRecycler(){
        recyclerView = findViewById<RecyclerView>(com.music.exam.android.R.id.mRecycler)
        recyclerView?.also { rv ->
            val gridLayoutManager = object : androidx.recyclerview.widget.GridLayoutManager(context, 6) {
                override fun canScrollVertically(): Boolean {
                    return true // 允许垂直滚动
                }
            }
            rv.layoutManager = gridLayoutManager
            rv.isNestedScrollingEnabled = false
            // Starts empty. bindAnswerStates later supplies the real list through updateData(...).
            rv.bindData(arrayListOf<com.garmeza.rskj.common.bean.Answer>(), com.music.exam.android.R.layout.item_result){h,s,index->
                val mView = h?.getView<ShapeRelativeLayout>(com.music.exam.android.R.id.mView)
                val mTVTitle = h?.getView<TextView>(com.music.exam.android.R.id.mTVTitle)
                mTVTitle?.setText("${index + 1}")
                // The current question gets a 1 px blue stroke, and every other cell is reset to
                // width 0 so a recycled cell does not keep an old highlight.
                if(index == position){
                    mView?.setStroke(Color.parseColor("#FF1354EB"))
                    mView?.setStrokeWidth(1)
                }else{
                    mView?.setStrokeWidth(0)
                }
                mView?.setOnClickListener {
                    // index is the cell's place in the grid list, which in error mode is its place
                    // in falseAnswerList, not in mData.
                    goto(index)
                    dismiss()
                }
                when(s.qType){
                    0->{
                        mView?.setSolid(Color.parseColor("#FFF0F1F5"))
                        mTVTitle?.setTextColor(Color.parseColor("#FF202A41"))
                    }
                    1->{
                        mView?.setSolid(Color.parseColor("#FF2CC9A0"))
                        mTVTitle?.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                    2->{
                        mView?.setSolid(Color.parseColor("#FE5B5A"))
                        mTVTitle?.setTextColor(Color.parseColor("#FFFFFFFF"))
                    }
                }
            }
        }
    }

    /**
     * sum is the correct count, cum the wrong count, position the one-based current number, and
     * bottom the total shown after a slash.
     */
    open fun updateCounts(sum:  Int, cum:  Int, position:  Int, bottom:  Int) {
        findViewById<TextView>(R.id.mTVDui).setText("$sum")
        findViewById<TextView>(R.id.mTVCuo).setText("$cum")
        findViewById<TextView>(R.id.mTVAll1).setText("$position")
        findViewById<TextView>(R.id.mTVAll2).setText("/${bottom}")
    }

    open fun bindAnswerStates() {
        // Uses the bean Answer type that the grid binds, not the activity Answer type held in the
        // two input lists.
        val list = arrayListOf<com.garmeza.rskj.common.bean.Answer>()
        if (isError) {
            // 错误题列表
            falseAnswerList.forEach { ans ->
                val qid = ans.qId.toInt()
                // qid comes from qId.toInt(), which throws NumberFormatException for a string that
                // is not a plain integer. Every wrong answer gets state 2.
                list.add(com.garmeza.rskj.common.bean.Answer(qid, qid, 2))
            }
        } else {
            // 所有题目列表：根据 trueAnswerList/falseAnswerList 判断状态
            mData.forEach { d ->
                val qid = d.id?.toString()
                // Ids are compared as strings against qId. A question found in both lists counts
                // as correct because hasTrue is tested first, so id 7 with "7" in both lists gives
                // 1.
                val hasTrue = qid != null && trueAnswerList.any { it.qId == qid }
                val hasFalse = qid != null && falseAnswerList.any { it.qId == qid }
                val qType = when {
                    hasTrue  -> 1       // 正确 → 绿色
                    hasFalse -> 2       // 错误 → 红色
                    else     -> 0       // 未作答 → 灰色
                }
                // Questions with a null id get no cell.
                d.id?.let {
                    val id = it.toInt()
                    list.add(com.garmeza.rskj.common.bean.Answer(id, id, qType))
                }
            }
        }
        // Replaces the empty list bound in initRecycler with the built one.
        recyclerView?.updateData(list)
    }

    override fun getImplLayoutId(): Int {
        return com.music.exam.android.R.layout.dialog_list
    }
    companion object{
        fun show(
            context: Context,
            position: Int,
            mData: List<DetailsBean>,
            trueAnswerList: ArrayList<Answer>,
            falseAnswerList: ArrayList<Answer>,
            isError: Boolean,
            action: () -> kotlin.Unit,
            goto: (kotlin.Int) -> Unit
        ){
            XPopup.Builder(context)
                .apply {
                    isDestroyOnDismiss(true)
                    hasStatusBar(true)
                    isViewMode(true)
                    val popup: BasePopupView = ListPopup(context, position, mData, trueAnswerList, falseAnswerList, isError, action, goto)
                    asCustom(popup)
                    popup.show()
                }
        }
    }
}
