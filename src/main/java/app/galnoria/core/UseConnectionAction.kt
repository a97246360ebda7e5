/*
 * Coroutine body that runs the given block on a fixed connection and returns the block's result
 * unchanged.
 */
package app.galnoria.core

import app.storage.DatabaseConnection
import kotlinx.coroutines.CoroutineScope

class UseConnectionAction(
    val block: suspend (DatabaseConnection) -> Any?,
    val connection: ConnectionWrapper
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        block(connection)
}
