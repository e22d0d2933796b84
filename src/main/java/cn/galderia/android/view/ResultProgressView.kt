/*
 * Draws a grey full-circle track, then a green arc that starts at twelve o'clock and sweeps 3.6
 * degrees per percent. Setting mProgress redraws the view.
 */
package cn.galderia.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The result's ring: mProgress percent of it is drawn, with the number in the middle.
 */
class ResultProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var mProgress = 0
        set(value) {
            field = value
            invalidate()
        }
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 16f }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 48f; color = Color.parseColor("#202A41") }

    override fun onDraw(canvas: Canvas) {
        ring.color = Color.parseColor("#F0F1F5")
        // The 8-pixel inset is half the 16-pixel stroke, so the ring's outer edge meets the view
        // bounds.
        canvas.drawArc(8f, 8f, width - 8f, height - 8f, 0f, 360f, false, ring)
        ring.color = Color.parseColor("#2CC9A0")
        // Example: an mProgress of 25 sweeps 90 degrees, from the top round to three o'clock.
        canvas.drawArc(8f, 8f, width - 8f, height - 8f, -90f, mProgress * 3.6f, false, ring)
        // drawText positions the baseline, so the 16-pixel drop brings the 48-pixel text roughly
        // to the vertical centre.
        canvas.drawText("$mProgress%", width / 2f, height / 2f + 16f, text)
    }
}
