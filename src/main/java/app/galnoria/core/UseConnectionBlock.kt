/*
 * Coroutine body that reads the connection from the reference only when invoked, so the reference
 * must be filled before then.
 */
package app.galnoria.core

import app.storage.DatabaseConnection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class UseConnectionBlock(
    val block: suspend (DatabaseConnection) -> Any?,
    val connectionRef: Ref.ObjectRef<ConnectionWrapper>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        block(connectionRef.element)
}
