package app.galnoria.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Stores the connection acquired from [pool] in [resultRef]. */
class AcquireWithTimeout(
    val resultRef: Ref.ObjectRef<PooledConnection>,
    val pool: ConnectionPool
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result goes out through the shared ref, so callers read resultRef.element after this
        // returns.
        resultRef.element = pool.acquire()
    }
}
