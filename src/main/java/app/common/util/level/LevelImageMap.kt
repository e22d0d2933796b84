package app.common.util.level

import com.music.exam.android.R

object LevelImageMap {
    private val covers = intArrayOf(
        R.drawable.icon_level_1, R.drawable.icon_level_2, R.drawable.icon_level_3, R.drawable.icon_level_4,
        R.drawable.icon_level_5, R.drawable.icon_level_6, R.drawable.icon_level_7, R.drawable.icon_level_8,
        R.drawable.icon_level_9, R.drawable.icon_level_10
    )

    val instance: LevelImageMap get() = this

    /**
     * The cover of an exam level (1 to 10); other levels get the first cover.
     */
    fun imageFor(examLevel: Int?): Int = covers.getOrElse((examLevel ?: 1) - 1) { covers[0] }
}
