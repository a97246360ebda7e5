/*
 * Reports connectivity as LiveData. When it gains an active observer, it sets the current state
 * and listens for default-network changes; it stops listening once no observer is active. Each
 * callback re-reads the active network rather than using the network it was passed.
 */
package com.ralbero.galnoria.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData

/**
 * Whether the device has a validated internet connection, while observed.
 */
class InternetConnection(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // postValue, because network callbacks arrive off the main thread.
        override fun onAvailable(network: Network) = postValue(isConnected())

        override fun onLost(network: Network) = postValue(isConnected())
    }

    private fun isConnected(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only NET_CAPABILITY_INTERNET is tested. With no active network the capabilities are
        // null, which gives false.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    override fun onActive() {
        // Plain assignment is fine here, since onActive runs on the main thread.
        value = isConnected()
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
