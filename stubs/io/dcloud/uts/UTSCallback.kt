package io.dcloud.uts

/**
 * Stand-in for the uni-app runtime's callback into JavaScript (the runtime is not served): the host
 * makes one for each JS function it hands a plug-in; fnJS is where the plug-in may cache its
 * wrapper.
 */
abstract class UTSCallback {
    var fnJS: Any? = null

    abstract fun invoke(vararg args: Any?): Any?
}
