// Stand-in for AndroidKTX's ShapeRelativeLayout (not served): a layout drawn on a rounded shape whose
// solid colour and stroke the code sets.
package com.lxj.androidktx.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {
    private final GradientDrawable shape = new GradientDrawable();
    private int stroke;
    private int strokeWidth;

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        setBackground(shape);
    }

    public void setSolid(int color) {
        shape.setColor(color);
        invalidate();
    }

    public void setStroke(int color) {
        stroke = color;
        shape.setStroke(strokeWidth, stroke);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = (int) (width * getResources().getDisplayMetrics().density);
        shape.setStroke(strokeWidth, stroke);
    }
}
