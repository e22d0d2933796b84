/*
 * A TextView that hides its normal text and paints each character itself across the full width.
 * setMyText splits the string and builds the Paint, updateSize reads the current size, and onDraw
 * places the characters. The first character sits 2dp from the left, the last ends 2dp from the
 * right, and the rest are centred in equal slices.
 */
package cn.galderia.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Draws its text character by character, spread evenly across the view's width.
 */
public class LineTextView extends TextView {
    /**
     * Text size in dp, converted to pixels in setMyText. Change it through setTestSize so the
     * paint is rebuilt.
     */
    public int textSizeDp = 12;

    public LineTextView(Context context) {
        super(context);
        this.context = context;
        // This constructor does not call setMyText, so textLength stays 0 and nothing is drawn
        // until text is set.
        updateSize();
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        updateSize();
        setMyText(getText().toString());
    }

    public static int dpToPx(Context context, float dpValue) {
        // Rounds to the nearest pixel; for example, 12dp at density 1.5 gives 18.5, which is cast
        // to 18.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public Context context;
    public String text;
    public Paint paint;
    public String[] chars;
    public int viewWidth;
    public int viewHeight;
    public int charWidth;
    public int textHeight;
    public int textLength;

    // bounds of the first character of the string
    public Rect getCharBounds(String str) {
        Rect r_rect = new Rect();
        paint.getTextBounds(str, 0, 1, r_rect);
        return r_rect;
    }

    public final void drawChars(Canvas canvas) {
        if (textLength == 0) return;
        // Width of one slice per character. For example, 300px and 4 characters give 75px slices,
        // and the second character is centred at 75 + 37 minus half of charWidth.
        int parts = viewWidth / textLength;
        // Baseline: the gap above a vertically centred block of textHeight, plus textHeight.
        int top = (viewHeight - textHeight) / 2 + textHeight;
        for (int i = 0; i < textLength; i++) {
            if (i == textLength - 1) {
                // The last character is right-aligned 2dp from the edge, using charWidth from one
                // fixed glyph rather than from this character.
                canvas.drawText(chars[i], viewWidth - charWidth - dpToPx(context, 2), top, paint);
            } else if (i == 0 || i == textLength - 1) {
                canvas.drawText(chars[i], parts * i + dpToPx(context, 2), top, paint);
            } else {
                canvas.drawText(chars[i], parts * i + parts / 2 - charWidth / 2, top, paint);
            }
        }
    }


    public final void updateSize() {
        // Padding is cleared so the drawing can use the whole width and height.
        setPadding(0, 0, 0, 0); // 设置左上右下的内边距
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size is re-read on each draw because getWidth and getHeight return 0 until layout.
        updateSize();
        drawChars(canvas);
    }


    public void setMyText(String str) {
        if (str == null) return;
        paint = new Paint();
        paint.setColor(Color.parseColor("#ff8a8e99"));
        paint.setTextSize(dpToPx(context, textSizeDp));
        text = str;
        textLength = str.length();
        // Every character is positioned using this one glyph's width.
        charWidth = getCharBounds("汉").width();
        // Height comes from the first character only; an empty string skips the measurement and
        // gives 0.
        textHeight = textLength == 0 ? 0 : getCharBounds(str).height();
        chars = new String[textLength];
        for (int i = 0; i < textLength; i++) {
            chars[i] = str.substring(i, i + 1);
        }
        // Clears the TextView's own text so that only drawChars paints it.
        setText("");
        invalidate(); // 重绘
    }

    public void setTestSize(int testSize) {
        this.textSizeDp = testSize;
        // If no text has been set yet, only the size is stored.
        if (text != null) {
            setMyText(text);
        }
    }
}
