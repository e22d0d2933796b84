/*
 * Shows a swipeable list of image URLs in a ViewPager2 with a "current/total" counter. The init
 * block inflates the layout first, because both view properties look up their views by id on each
 * access. It then attaches an adapter that reads the private pictures list and a page callback
 * that rewrites the counter.
 */
package com.garmeza.rskj.common.widget.picture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.lxj.androidktx.widget.ShapeTextView
import com.garmeza.rskj.common.R

import core.common.ext.view.ImageLoader

class PictureListLayout @JvmOverloads constructor(context: Context,
                        attributeSet: AttributeSet? = null,
                        defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    private val pictures = arrayListOf<String>()
    var indicator: ShapeTextView?
        get() = findViewById(R.id.vPDPLIndicator)
        set(view) {}
    var viewPager: ViewPager2?
        get() = findViewById(R.id.vPDPLImageList)
        set(pager) {}

    init {
        // Inflated without a parent, so addView gives it FrameLayout's default match-parent size.
        addView(LayoutInflater.from(context)
            .inflate(R.layout.sup_common_picture_list_layout, null))

        viewPager?.adapter = object : RecyclerView.Adapter<SupSimpleViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupSimpleViewHolder {
                return SupSimpleViewHolder(ImageView(context).also {
                    // -1 is MATCH_PARENT; ViewPager2 rejects pages that do not fill it.
                    it.layoutParams = LayoutParams(-1, -1)
                    it.scaleType = ImageView.ScaleType.FIT_XY
                    it.adjustViewBounds = true
                })
            }

            override fun getItemCount() = pictures.size

            override fun onBindViewHolder(holder: SupSimpleViewHolder, position: Int) {
                // -1 is RecyclerView.NO_POSITION; indexing pictures with it would throw.
                if (position == -1) return
                (holder.view as? ImageView)?.apply {
                    ImageLoader.loadImage(this, pictures[position])
                }
            }
        }
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Converts the zero-based position, so page 0 of 3 shows "1/3"; the text is only
                // set once a page is selected.
                indicator?.text = "${position + 1}/" +
                        "${pictures.size}"
            }
        })
    }
}
