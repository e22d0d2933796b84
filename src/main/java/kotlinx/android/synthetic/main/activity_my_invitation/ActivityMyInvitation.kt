/*
 * Typed getters over one activity layout. Every read calls findViewById afresh, so the layout must
 * already be the activity's content view.
 */
package kotlinx.android.synthetic.main.activity_my_invitation

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.view.View
import com.music.exam.android.R

// The views of activity_my_invitation that its screen reads, by id.
val Activity.mCVList: View get() = findViewById(R.id.mCVList)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mTVTitle: TextView get() = findViewById(R.id.mTVTitle)
val Activity.mTVAll: TextView get() = findViewById(R.id.mTVAll)
/**
 * Read as a plain View; only View members are reachable without a cast.
 */
val Activity.mView: View get() = findViewById(R.id.mView)
