// Stand-in for Tencent X5's WebView (com.tencent.smtt.sdk): X5 loads its browser core at run time,
// which can't happen here; pages show in Android's own WebView.
package com.tencent.smtt.sdk

import android.content.Context
import android.util.AttributeSet

class WebView(context: Context, attrs: AttributeSet?) : android.webkit.WebView(context, attrs)
