/*
 * Getters that look up the activity's views by id on each read. They are not cached and depend on
 * this layout being set.
 */
package kotlinx.android.synthetic.main.activity_details_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.music.exam.android.R

// The views of activity_details_setting that its screen reads, by id.
val Activity.mTVTitle: TextView get() = findViewById(R.id.mTVTitle)
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
/**
 * The two settings icons have separate ids and are read separately.
 */
val Activity.mIVSetting1: ImageView get() = findViewById(R.id.mIVSetting1)
val Activity.mIVSetting2: ImageView get() = findViewById(R.id.mIVSetting2)
