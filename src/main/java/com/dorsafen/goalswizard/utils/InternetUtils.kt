/*
 * Reports whether the device has an active network by asking the system connectivity service,
 * looked up again from the app context on every call. On API 23 and up the active network must
 * offer a cellular, Wi-Fi or Ethernet transport; below that the active NetworkInfo must report
 * connected. A missing context or manager gives false.
 */
package com.dorsafen.goalswizard.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.dorsafen.goalswizard.ApplicationUtil

class InternetUtils {
    companion object {
        /**
         * The app's manager, read at each check; null only before the app has set its context.
         */
        private val connectivityManager: ConnectivityManager?
            get() = ApplicationUtil.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        fun internetOnAvailable(): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager?.activeNetwork
                val networkCapabilities =
                    if (network == null) null else connectivityManager?.getNetworkCapabilities(
                        network
                    )
                // Any other transport, or no capabilities for the active network, gives false.
                return networkCapabilities != null && when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                return activeNetworkInfo != null && connectivityManager?.activeNetworkInfo?.isConnected == true
            }
        }
    }
}
