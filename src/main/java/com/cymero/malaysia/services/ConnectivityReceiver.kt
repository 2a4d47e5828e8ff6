/*
 * Turns connectivity broadcasts into a connected-or-not callback on one static listener. With no
 * listener set, broadcasts are ignored.
 */
package com.cymero.malaysia.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class ConnectivityReceiver : BroadcastReceiver() {

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        /**
         * Only one listener is held at a time, and assigning a new one replaces the old one.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }

    override fun onReceive(context: Context, arg1: Intent) {
        connectivityReceiverListener?.onNetworkConnectionChanged(
            isConnectedOrConnecting(
                context
            )
        )
    }

    private fun isConnectedOrConnecting(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network gives false, and a network that is still connecting counts as
        // connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }
}
