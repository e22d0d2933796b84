package testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.galderia.android.activity.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the backend stand-in and the app from its launcher, SplashActivity,
 * once as a first run and once as a later run. Each activity the app starts is started in turn; the
 * screen showing is printed and saved as a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var shot = 0

    @Test
    fun start() {
        println("backend stand-in at ${Screens.backend.url}")
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        run("first run")
        run("later run")
    }

    private fun run(name: String) {
        println("== $name")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            // Lets the screen load from the backend for a second and a half.
            repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            show(activity)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(activity).nextStartedActivity ?: break
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            // A screen the app opens again and again (a loop) is shown once.
            if (cls == activity.javaClass) break
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        val file = File("target/screens/%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        file.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.name}  ${texts.joinToString(" | ")}  -> app/$file")
    }
}
