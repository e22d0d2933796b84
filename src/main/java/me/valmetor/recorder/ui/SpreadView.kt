/*
 * A view that draws three rings growing from its centre and fading, driven by a phase that
 * advances on each frame. Each frame schedules the next, and the loop ends as soon as spreading is
 * false.
 */
package me.valmetor.recorder.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Rings spreading from the middle while a recording runs.
 */
class SpreadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#401354EB") }
    private var phase = 0f

    var spreading = false
        set(value) {
            field = value
            // Redrawing here starts the frame loop when spreading turns on and clears the rings
            // when it turns off.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!spreading) return
        val max = minOf(width, height) / 2f
        for (ring in 0 until 3) {
            // The rings sit a third of a cycle apart. At phase 0.5, ring 2 is at (0.5 + 0.667) % 1
            // ≈ 0.167 of max.
            val radius = ((phase + ring / 3f) % 1f) * max
            // Opacity falls as the ring grows: a ring at half of max gets alpha 127. This
            // overrides the alpha of the parsed colour.
            paint.alpha = (255 * (1 - radius / max)).toInt()
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
        // A step of 0.02 every 40 ms means one full cycle takes 50 frames, or 2 s.
        phase = (phase + 0.02f) % 1f
        postInvalidateDelayed(40)
    }
}
