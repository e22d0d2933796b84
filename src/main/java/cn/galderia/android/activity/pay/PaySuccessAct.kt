/*
 * Shows the purchase-success screen for a question bank, built from the title, duration text and
 * exam level that start puts into the launching Intent. On creation it posts "homeRefresh" on the
 * LiveEventBus channel "key", then fills in the header, text and cover. It also wires three
 * buttons, two of which close any open PayAct along with this screen so going back does not land
 * on the payment page.
 */
package cn.galderia.android.activity.pay

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.music.exam.android.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.widget.ShapeTextView
import com.garmeza.rskj.common.base.CHaiBaseActivity
import com.garmeza.rskj.common.vm.HomeViewModel
import app.common.util.level.LevelImageMap
import com.blankj.utilcode.util.ActivityUtils

/**
 * 支付成功
 */
class PaySuccessAct: CHaiBaseActivity<HomeViewModel>() {

    override fun getLayoutId(): Int {
        return com.music.exam.android.R.layout.activity_pay_success
    }

    override fun initView(savedInstanceState: Bundle?) {
        LiveEventBus.get<String>("key").post("homeRefresh");
        findViewById<TextView>(R.id.mTVTitle).text = "购买题库"
        // getStringExtra gives null when the extra is absent, and the concatenation then shows the
        // text "null" after the prefix.
        findViewById<TextView>(R.id.textView67).text = "基本乐科"+intent.getStringExtra("title")
        findViewById<TextView>(R.id.textView68).text = "使用期限："+intent.getStringExtra("day")
        // Defaults to 0 when no level was passed, and that value still goes to
        // LevelImageMap.imageFor.
        val examLevel = intent.getIntExtra("examLevel",0)
        findViewById<ImageView>(R.id.mIVCover).setImageResource(LevelImageMap.imageFor(examLevel))

        findViewById<ImageView>(R.id.mIVReturn).setOnClickListener{
            finish()
        }
        findViewById<ShapeTextView>(R.id.mTVDismiss).setOnClickListener{
            // PayAct is finished first, so the payment page leaves the back stack together with
            // this screen.
            ActivityUtils.finishActivity(PayAct::class.java)
            finish()
        }
        findViewById<ShapeTextView>(R.id.mTVNext).setOnClickListener{
            ActivityUtils.finishActivity(PayAct::class.java)
            finish()
        }
    }

    companion object{
        fun start(title:String,day:String,examLevel: Int){
            // Uses the current top activity as the Context and launcher, so start needs no caller
            // Context but does need an activity in front.
            val intent = Intent(ActivityUtils.getTopActivity(), PaySuccessAct::class.java)
            intent.putExtra("title",title)
            intent.putExtra("day",day)
            intent.putExtra("examLevel",examLevel)
            ActivityUtils.getTopActivity().startActivity(intent)
        }
    }
}
