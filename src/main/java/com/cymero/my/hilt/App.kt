/*
 * Application class. Hilt's base class injects during super.onCreate. The onCreate body then
 * stores the instance in a static holder, creates the NetworkManager and starts Branch's automatic
 * instance. NetworkManager exposes connectivity as LiveData that listens to the system only while
 * it is observed.
 */
package com.cymero.my.hilt

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    lateinit var networkManager: NetworkManager

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading App.instance before this line runs throws.
        instance = this
        networkManager = NetworkManager(this)
        // deep links: SplashActivity opens a Branch session on this instance
        Branch.getAutoInstance(this)
    }

    /** Whether the device has a network, as it changes. */
    class NetworkManager(context: Context) {
        private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isConnected: LiveData<Boolean> = object : LiveData<Boolean>() {
            private val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = postValue(true)
                // Losing one network does not mean none is left, so the value is recomputed from
                // the active network instead of simply posting false.
                override fun onLost(network: Network) = postValue(connectivityManager.activeNetwork != null)
            }

            override fun onActive() {
                // The value is seeded synchronously for the first observer. The callback fires on
                // a system thread, which is why it uses postValue.
                value = connectivityManager.activeNetwork != null
                connectivityManager.registerDefaultNetworkCallback(callback)
            }

            override fun onInactive() {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }

    companion object {
        lateinit var instance: App
    }
}
