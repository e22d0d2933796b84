/*
 * Shared () -> Unit instance that performs no work when invoked.
 */
package cn.galderia.android.fragment

object NoOpLambda2 : () -> Unit {

    override fun invoke() {
    }

}
