package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.ImageView
import com.music.exam.android.R

// The views of activity_login (the sign-in page) that its screen reads, by id.
val Activity.mIVSelect: ImageView get() = findViewById(R.id.mIVSelect)
