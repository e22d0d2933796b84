/*
 * Callback that has the fragment refresh the second play button's icon.
 */
package cn.galderia.android.fragment

class Play2IconLambda(val outer: Play2ClickListener) : () -> Unit {

    override fun invoke() {
        outer.fragment.updatePlay2Icon()
    }

}
