/*
 * Reports connectivity only while observed. onActive posts the current state and then follows the
 * default network through a callback. onInactive unregisters the callback, so it never outlives
 * the last observer.
 */
package com.cymero.my.utills

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData

/**
 * Whether the device has an internet connection, as a [LiveData] that follows the system's
 * default network while it is observed.
 */
class INetworkConnection(context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Uses postValue because it may be called from any thread, unlike setValue.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)

        override fun onLost(network: Network) = postValue(false)

        override fun onUnavailable() = postValue(false)
    }

    override fun onActive() {
        super.onActive()
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // The first value comes from the active network's internet capability. With no active
        // network, capabilities is null and false is posted.
        postValue(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
