/*
 * Singleton one-argument callback that accepts any value and discards it unused.
 */
package cn.galderia.android.fragment

object DataIgnoreLambda : (Any) -> Unit  {

    override fun invoke(data: Any) {}

}
