package kotlinx.android.synthetic.main.activity_recycler

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.music.exam.android.R

// The views of activity_recycler that its screen reads, by id.
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mTVTitle: TextView get() = findViewById(R.id.mTVTitle)
val Activity.mRecycler: RecyclerView get() = findViewById(R.id.mRecycler)
