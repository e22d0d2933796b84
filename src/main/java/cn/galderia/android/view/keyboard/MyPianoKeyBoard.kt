/*
 * Builds a 27-key piano keyboard from an inflated layout and gives each key view its own touch
 * listener. A finger down on a key records its x in startX. Unless that key then sees a move, the
 * key's selected image is swapped in 100 ms later, keyListener is notified and the sound plays. A
 * lift, cancel or secondary-finger lift restores the normal image 100 ms later. The two drawable
 * lookups below map the same key codes 1 to 27 that initKeys assigns, so all three must be changed
 * together.
 */
package cn.galderia.android.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.music.exam.android.R.id

import com.music.exam.android.R

import app.policy.core.piano.listener.PianoKeyListener

/**
 * Description: 按钮键盘-正式 钢琴
 */
class MyPianoKeyBoard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Optional receiver of key presses. The press runnable calls it with a safe call, so while it
     * is null the keys still change image and play sound.
     */
    internal var keyListener: PianoKeyListener? = null
    /**
     * Shared by all keys. Each down on any key overwrites it with the event's x, which is in the
     * touched key view's own coordinates.
     */
    var startX = 0f

    /**
     * The keys are wired while the board is being constructed. The listener field is read only at
     * press time, so a listener set afterwards still receives every press.
     */
    init {
        initKeys()
    }

    /**
     * Replaces any earlier listener, so only one listener receives presses at a time.
     */
    fun setKeyListener(listener: PianoKeyListener) {
        keyListener = listener
    }

    /**
     * Replaces any touch listener already on the view. The new listener returns true for every
     * event, so the view consumes its whole touch stream.
     */
    fun bindKeyTouch(itemView: View, keyCode: Int) {
        itemView.setOnTouchListener(
            KeyTouchListener(
                this,
                itemView,
                keyCode
            )
        )
    }

    /**
     * Binds view01 to view27 in order to key codes 1 to 27; for example, view05 gets 5. Each
     * lookup is assigned to a non-null View, so this throws if the layout lacks one of these ids.
     */
    fun initKeys() {
        // Attaches the layout's views as children of this board, which the lookups below then
        // search.
        LayoutInflater.from(context).inflate(R.layout.view_my_piano_key_board, this)

        var itemView: View = findViewById(R.id.view01)
        var keyCode = 1
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view02)
        keyCode = 2
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view03)
        keyCode = 3
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view04)
        keyCode = 4
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view05)
        keyCode = 5
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view06)
        keyCode = 6
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view07)
        keyCode = 7
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view08)
        keyCode = 8
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view09)
        keyCode = 9
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view10)
        keyCode = 10
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view11)
        keyCode = 11
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view12)
        keyCode = 12
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view13)
        keyCode = 13
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view14)
        keyCode = 14
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view15)
        keyCode = 15
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view16)
        keyCode = 16
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view17)
        keyCode = 17
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view18)
        keyCode = 18
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view19)
        keyCode = 19
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view20)
        keyCode = 20
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view21)
        keyCode = 21
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view22)
        keyCode = 22
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view23)
        keyCode = 23
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view24)
        keyCode = 24
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view25)
        keyCode = 25
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view26)
        keyCode = 26
        bindKeyTouch(itemView, keyCode)

        itemView = findViewById(R.id.view27)
        keyCode = 27
        bindKeyTouch(itemView, keyCode)
    }

    /**
     * Picks the pressed image for a key; for example, 5 gives icon_key_05_select. Any code outside
     * 1 to 27 falls through to 0.
     */
    fun selectDrawableRes(keyCode: Int): Int {
        when (keyCode) {
            1 -> return R.drawable.icon_key_01_select
            2 -> return R.drawable.icon_key_02_select
            3 -> return R.drawable.icon_key_03_select
            4 -> return R.drawable.icon_key_04_select
            5 -> return R.drawable.icon_key_05_select
            6 -> return R.drawable.icon_key_06_select
            7 -> return R.drawable.icon_key_07_select
            8 -> return R.drawable.icon_key_08_select
            9 -> return R.drawable.icon_key_09_select

            10 -> return R.drawable.icon_key_10_select
            11 -> return R.drawable.icon_key_11_select
            12 -> return R.drawable.icon_key_12_select
            13 -> return R.drawable.icon_key_13_select
            14 -> return R.drawable.icon_key_14_select
            15 -> return R.drawable.icon_key_15_select
            16 -> return R.drawable.icon_key_16_select
            17 -> return R.drawable.icon_key_17_select
            18 -> return R.drawable.icon_key_18_select

            19 -> return R.drawable.icon_key_19_select
            20 -> return R.drawable.icon_key_20_select
            21 -> return R.drawable.icon_key_21_select
            22 -> return R.drawable.icon_key_22_select
            23 -> return R.drawable.icon_key_23_select
            24 -> return R.drawable.icon_key_24_select
            25 -> return R.drawable.icon_key_25_select
            26 -> return R.drawable.icon_key_26_select
            27 -> return R.drawable.icon_key_27_select
        }
        // Reached only for codes that have no case, such as 0 or 28. 0 is never a valid resource
        // id.
        return 0
    }


    /**
     * Picks the released image, the counterpart of selectDrawableRes; for example, 5 gives
     * icon_key_05. The reset runnable calls it after each lift or cancel.
     */
    fun normalDrawableRes(keyCode: Int): Int {
        when (keyCode) {
            1 -> return R.drawable.icon_key_01
            2 -> return R.drawable.icon_key_02
            3 -> return R.drawable.icon_key_03
            4 -> return R.drawable.icon_key_04
            5 -> return R.drawable.icon_key_05
            6 -> return R.drawable.icon_key_06
            7 -> return R.drawable.icon_key_07
            8 -> return R.drawable.icon_key_08
            9 -> return R.drawable.icon_key_09

            10 -> return R.drawable.icon_key_10
            11 -> return R.drawable.icon_key_11
            12 -> return R.drawable.icon_key_12
            13 -> return R.drawable.icon_key_13
            14 -> return R.drawable.icon_key_14
            15 -> return R.drawable.icon_key_15
            16 -> return R.drawable.icon_key_16
            17 -> return R.drawable.icon_key_17
            18 -> return R.drawable.icon_key_18

            19 -> return R.drawable.icon_key_19
            20 -> return R.drawable.icon_key_20
            21 -> return R.drawable.icon_key_21
            22 -> return R.drawable.icon_key_22
            23 -> return R.drawable.icon_key_23
            24 -> return R.drawable.icon_key_24
            25 -> return R.drawable.icon_key_25
            26 -> return R.drawable.icon_key_26
            27 -> return R.drawable.icon_key_27
        }
        // Same fallback as selectDrawableRes for codes outside 1 to 27.
        return 0
    }
}
