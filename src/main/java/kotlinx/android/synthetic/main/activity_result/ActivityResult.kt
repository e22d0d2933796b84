/*
 * Typed getters for one activity layout's ids. Each read calls findViewById again, so the view is
 * looked up fresh every time. The id must be present in the activity's current content view.
 */
package kotlinx.android.synthetic.main.activity_result

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.view.View
import cn.galderia.android.view.ResultProgressView
import com.music.exam.android.R

// The views of activity_result that its screen reads, by id.
val Activity.mCR20: View get() = findViewById(R.id.mCR20)
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mRecycler: RecyclerView get() = findViewById(R.id.mRecycler)
val Activity.mTV1: TextView get() = findViewById(R.id.mTV1)
val Activity.mTV2: TextView get() = findViewById(R.id.mTV2)
val Activity.mTV3: TextView get() = findViewById(R.id.mTV3)
val Activity.mTVALl: View get() = findViewById(R.id.mTVALl)
val Activity.mTVError: View get() = findViewById(R.id.mTVError)
val Activity.mTVReplay: View get() = findViewById(R.id.mTVReplay)
val Activity.mTVResult: TextView get() = findViewById(R.id.mTVResult)
val Activity.mTVResultContext: TextView get() = findViewById(R.id.mTVResultContext)
/**
 * Read as ResultProgressView, a view class of this app, so the layout must declare exactly that
 * class under this id.
 */
val Activity.zpb_02: ResultProgressView get() = findViewById(R.id.zpb_02)
