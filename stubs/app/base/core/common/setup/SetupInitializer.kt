// Stand-in for the setup initialiser that CHaiBaseApplication calls last: nothing more to set up here.
package app.base.core.common.setup

object SetupInitializer {
    fun init() {}
}
