/*
 * Callback that has the fragment refresh the first play button's icon.
 */
package cn.galderia.android.fragment

class Play1IconLambda(val outer: Play1ClickListener) : () -> Unit {

    override fun invoke() {
        outer.fragment.updatePlay1Icon()
    }

}
