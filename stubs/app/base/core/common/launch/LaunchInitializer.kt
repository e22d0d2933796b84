// Stand-in for the launch-time initialiser that CHaiBaseApplication calls: nothing more to set up here.
package app.base.core.common.launch

object LaunchInitializer {
    fun init() {}
}
