/*
 * Wraps a lambda as a View click listener, running it on every click.
 */
package cn.galderia.android.activity

import android.view.View

/**
 * 点击时执行传入操作的监听器
 */
class ActionClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action()
    }
}
