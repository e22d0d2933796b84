/*
 * Draws a row of equal-width bars centred vertically, in order: header, body scaled by the
 * coefficient, then footer. addBody and setCoefficient redraw at once. addHeader and addFooter
 * wait for the next redraw, such as the one start asks for.
 */
package cn.galderia.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Voice wave: fixed header and footer bars around body bars whose heights (0..100) are scaled by the
 * coefficient, the live loudness from 0 to 1.
 */
class VoiceWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val header = ArrayList<Int>()
    private val body = ArrayList<Int>()
    private val footer = ArrayList<Int>()
    private var coefficient = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2CC9A0") }

    fun addHeader(height: Int) { header.add(height) }

    fun addBody(height: Int) { body.add(height); invalidate() }

    fun addFooter(height: Int) { footer.add(height) }

    fun start() = invalidate()

    fun setCoefficient(coefficient: Float) {
        this.coefficient = coefficient
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Only the body is scaled: a body height of 80 with a coefficient of 0.5 becomes 40.
        val bars = header + body.map { (it * coefficient).toInt() } + footer
        if (bars.isEmpty()) return
        val step = width.toFloat() / bars.size
        bars.forEachIndexed { i, h ->
            val half = height * h.coerceIn(1, 100) / 200f
            // Each bar takes the middle half of its slot, leaving a quarter step of gap on each
            // side.
            canvas.drawRect(i * step + step / 4, height / 2f - half, (i + 1) * step - step / 4, height / 2f + half, paint)
        }
    }
}
