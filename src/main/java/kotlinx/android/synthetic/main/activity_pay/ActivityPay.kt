/*
 * Typed getters for the views of one activity layout. Each one runs findViewById whenever it is
 * read, so nothing is held between reads. The types narrow only where the screen needs ImageView,
 * TextView or RecyclerView members.
 */
package kotlinx.android.synthetic.main.activity_pay

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.music.exam.android.R

// The views of activity_pay that its screen reads, by id.
val Activity.mRecycler: RecyclerView get() = findViewById(R.id.mRecycler)
val Activity.mRecyclerMoneyList: RecyclerView get() = findViewById(R.id.mRecyclerMoneyList)
val Activity.mTVMoney: TextView get() = findViewById(R.id.mTVMoney)
/**
 * mTVMoney and mTVMoney2 are two distinct ids; each getter reads only its own.
 */
val Activity.mTVMoney2: TextView get() = findViewById(R.id.mTVMoney2)
val Activity.mTVBottonText: TextView get() = findViewById(R.id.mTVBottonText)
val Activity.mTVNickName: TextView get() = findViewById(R.id.mTVNickName)
val Activity.mIVWeiXin: ImageView get() = findViewById(R.id.mIVWeiXin)
val Activity.mIVZhifubao: ImageView get() = findViewById(R.id.mIVZhifubao)
val Activity.mIVHeader: ImageView get() = findViewById(R.id.mIVHeader)
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mRLWeiXin: View get() = findViewById(R.id.mRLWeiXin)
val Activity.mRLAliPay: View get() = findViewById(R.id.mRLAliPay)
/**
 * Read as a plain View, so only View members such as click listeners apply.
 */
val Activity.mViewButton: View get() = findViewById(R.id.mViewButton)
