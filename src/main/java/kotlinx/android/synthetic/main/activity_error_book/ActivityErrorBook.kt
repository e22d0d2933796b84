/*
 * Typed access to one activity layout's views. Each getter calls findViewById when read and keeps
 * nothing.
 */
package kotlinx.android.synthetic.main.activity_error_book

import android.app.Activity
import android.widget.TextView
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.music.exam.android.R
import net.lucode.hackware.magicindicator.MagicIndicator

// The views of activity_error_book that its screen reads, by id.
val Activity.mIVReturn: View get() = findViewById(R.id.mIVReturn)
val Activity.mTVTitle: TextView get() = findViewById(R.id.mTVTitle)
val Activity.mViewPager: ViewPager2 get() = findViewById(R.id.mViewPager)
/**
 * The only snake-case name here; it keeps the id exactly as the layout spells it.
 */
val Activity.magic_indicator: MagicIndicator get() = findViewById(R.id.magic_indicator)
