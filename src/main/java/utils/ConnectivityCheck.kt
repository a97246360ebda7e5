/*
 * Looks up the capabilities of the active network through the activity held by onResult, then
 * hands the answer back to the same onResult. It reports true only when capabilities exist and
 * include NET_CAPABILITY_VALIDATED. No active network, or no capabilities, gives false.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import callbacks.NextScreenCallback
import kotlinx.coroutines.CoroutineScope

/**
 * The full network check behind the guide video, run on IO: whether the system has found that
 * the active network really reaches the internet (validated). The answer goes to onResult.
 */
class ConnectivityCheck(private val onResult: NextScreenCallback) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = onResult.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // Comparing with == true turns a null from the safe call into false.
        onResult(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true)
    }
}
