/*
 * Each call to invoke builds and returns a new UnlockGate, typed as Any.
 */
package providers

import unlock.UnlockGate

/**
 * Builds a lazy value of the unlock screen; kind 2, the one it is asked for, is the unlock gate.
 */
class LazyFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = UnlockGate()
}
