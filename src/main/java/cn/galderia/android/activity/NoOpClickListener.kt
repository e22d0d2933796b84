/*
 * One shared click listener that ignores every click it receives.
 */
package cn.galderia.android.activity

import android.view.View

/**
 * 空操作点击监听器（单例）
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Do nothing
    }
}
