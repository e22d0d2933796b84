package common.policy.login.guard

import android.content.Intent
import app.session.UserStore
import cn.galderia.android.activity.LoginActivity
import com.blankj.utilcode.util.ActivityUtils

object LoginGuard {
    /**
     * Runs action when signed in; otherwise opens the login screen instead.
     */
    fun guard(action: () -> Unit) {
        if (UserStore.isLoggedIn()) {
            action()
        } else {
            ActivityUtils.getTopActivity().let { it.startActivity(Intent(it, LoginActivity::class.java)) }
        }
    }
}
