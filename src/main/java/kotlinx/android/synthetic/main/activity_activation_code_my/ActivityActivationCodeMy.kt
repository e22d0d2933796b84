/*
 * Typed getters over the ids of one activity layout. Each read calls findViewById again, so
 * nothing is cached, and the id must be in the activity's current content view.
 */
package kotlinx.android.synthetic.main.activity_activation_code_my

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.music.exam.android.R

// The views of activity_activation_code_my that its screen reads, by id.
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mIVHeader: ImageView get() = findViewById(R.id.mIVHeader)
val Activity.mTVCode: TextView get() = findViewById(R.id.mTVCode)
/**
 * Read as an ImageView, so the layout must put an image view under this id.
 */
val Activity.mIVQrCode: ImageView get() = findViewById(R.id.mIVQrCode)
val Activity.mTVCopy: View get() = findViewById(R.id.mTVCopy)
val Activity.mIVShare: View get() = findViewById(R.id.mIVShare)
