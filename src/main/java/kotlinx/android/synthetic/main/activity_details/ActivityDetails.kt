/*
 * Typed getters for one activity layout's ids. Every read searches the view tree again, so a
 * caller that reads a view often can hold it in a local.
 */
package kotlinx.android.synthetic.main.activity_details

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.music.exam.android.R

// The views of activity_details that its screen reads, by id.
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mIVRight: ImageView get() = findViewById(R.id.mIVRight)
val Activity.mLLTipView: View get() = findViewById(R.id.mLLTipView)
val Activity.mTVClose: View get() = findViewById(R.id.mTVClose)
val Activity.mTVTitle: TextView get() = findViewById(R.id.mTVTitle)
/**
 * The pager is read as ViewPager2, so the id must name that widget in the layout.
 */
val Activity.mViewPager: ViewPager2 get() = findViewById(R.id.mViewPager)
