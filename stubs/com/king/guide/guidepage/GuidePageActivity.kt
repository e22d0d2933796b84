// Stand-in for the GuidePage library's activity (com.king.guide.guidepage, not served): the guide's
// pages in a ViewPager2, each its image in the guide's page layout, with a dot per page; the guide's
// callbacks are told each page shown, and back ends the guide.
package com.king.guide.guidepage

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class GuidePageActivity : AppCompatActivity() {
    private val guide get() = h.n.a.a.a.current!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val pager = ViewPager2(this)
        root.addView(pager, FrameLayout.LayoutParams(-1, -1))
        val dots = LinearLayout(this).apply { gravity = Gravity.CENTER }
        root.addView(dots, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM).apply { bottomMargin = 48 })
        setContentView(root)
        val count = guide.images.size
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(guide.itemLayout, parent, false)
            ) {}

            override fun getItemCount() = count

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val view = holder.itemView
                (view as? ImageView ?: view.findViewWithTag<ImageView>("guide_image"))?.setImageResource(guide.images[position])
                guide.pageCallback?.a(view, position, count)
            }
        }
        repeat(count) {
            val size = guide.indicator?.size?.takeIf { it > 0 } ?: 12
            dots.addView(View(this), LinearLayout.LayoutParams(size, size).apply { setMargins(guide.indicator?.margin ?: 6, 0, 0, 0) })
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for (i in 0 until dots.childCount) dots.getChildAt(i).background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (i == position) Color.parseColor("#1354EB") else Color.parseColor("#C9CDD4"))
                }
                dots.visibility = if (guide.lastPageHideIndicator && position == count - 1) View.GONE else View.VISIBLE
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        guide.finishCallback?.a(false)
    }
}
