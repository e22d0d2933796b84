// Stand-in for AndroidKTX's ShapeEditText (not served): an edit text on a rounded shape.
package com.lxj.androidktx.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class ShapeEditText extends AppCompatEditText {
    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
