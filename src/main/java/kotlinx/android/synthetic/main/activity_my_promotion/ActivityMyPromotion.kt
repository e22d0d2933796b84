package kotlinx.android.synthetic.main.activity_my_promotion

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.view.View
import com.music.exam.android.R

// The views of activity_my_promotion that its screen reads, by id.
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mTVTitle: TextView get() = findViewById(R.id.mTVTitle)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
