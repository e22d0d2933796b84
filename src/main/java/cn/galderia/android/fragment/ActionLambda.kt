/*
 * Stateless singleton callback whose invoke does nothing when run.
 */
package cn.galderia.android.fragment

object ActionLambda : () -> Unit {

    override fun invoke() {
    }

}
