/*
 * Singleton no-argument callback that does nothing wherever a () -> Unit is required.
 */
package cn.galderia.android.fragment

object ListDialogLambda : () -> Unit {

    override fun invoke() {
    }

}
