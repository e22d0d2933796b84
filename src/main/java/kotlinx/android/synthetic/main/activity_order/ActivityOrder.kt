/*
 * Extension getters that search the activity's view tree by id on each read. They hold no
 * reference between reads.
 */
package kotlinx.android.synthetic.main.activity_order

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.music.exam.android.R

// The views of activity_order that its screen reads, by id.
val Activity.mTVTitle: TextView get() = findViewById(R.id.mTVTitle)
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
/**
 * A separate view from mRecyclerView, looked up under its own id.
 */
val Activity.mLLEmptyView: View get() = findViewById(R.id.mLLEmptyView)
