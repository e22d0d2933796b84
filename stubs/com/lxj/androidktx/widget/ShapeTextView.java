// Stand-in for AndroidKTX's ShapeTextView (com.lxj.androidktx.widget, not served): a text view drawn on
// a rounded shape of a solid colour, which mSolid sets.
package com.lxj.androidktx.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    private int mSolid;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            setMSolid(((android.graphics.drawable.ColorDrawable) getBackground()).getColor());
        }
    }

    public int getMSolid() {
        return mSolid;
    }

    public void setMSolid(int solid) {
        mSolid = solid;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solid);
        shape.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(shape);
    }
}
