package kotlinx.android.synthetic.main.activity_dictionaries

import android.app.Activity
import android.widget.TextView
import android.view.View
import android.webkit.WebView
import com.music.exam.android.R

// The views of activity_dictionaries that its screen reads, by id.
val Activity.mTVContent: WebView get() = findViewById(R.id.mTVContent)
val Activity.mTVTitle: TextView get() = findViewById(R.id.mTVTitle)
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
