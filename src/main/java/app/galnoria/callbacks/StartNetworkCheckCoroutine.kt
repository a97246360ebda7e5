/*
 * Collects the session manager's default-values flow and runs StartNetworkCheck on the main thread
 * for each emitted value. An upstream failure is caught and only printed, and the flow then
 * completes without reaching the collector again.
 */
package app.galnoria.callbacks

import com.ralbero.galnoria.activities.StartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

class StartNetworkCheckCoroutine(
    private val activity: StartActivity,
) {
    suspend fun run() {
        activity.sessionManager.getDefaultValues()
            .catch { cause -> NetworkErrorHandler().handle(cause) }
            .collect(NetworkStateCollector(activity))
    }

    class NetworkErrorHandler {
        fun handle(cause: Throwable) {
            cause.printStackTrace()
        }
    }

    class NetworkStateCollector<T>(
        private val activity: StartActivity,
    ) : FlowCollector<T> {
        /**
         * The emitted value is ignored, and only its arrival triggers the check.
         */
        override suspend fun emit(value: T) {
            withContext(Dispatchers.Main) {
                StartNetworkCheck(activity, null).invokeSuspend(Unit)
            }
        }
    }
}
