/*
 * Coroutine context element carrying a ConnectionWrapper, retrievable from any context through its
 * companion Key.
 */
package app.galnoria.core

import kotlin.coroutines.CoroutineContext

class ConnectionContext(
    val connection: ConnectionWrapper
) : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<ConnectionContext>

    override val key: CoroutineContext.Key<ConnectionContext>
        get() = Key
}
