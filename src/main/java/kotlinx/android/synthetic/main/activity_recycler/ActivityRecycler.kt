package kotlinx.android.synthetic.main.activity_recycler

import android.app.Activity
import android.view.View
import com.music.exam.android.R

// The views of activity_recycler that its screen reads, by id.
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
