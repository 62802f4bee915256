/*
 * Reports whether the device's active network is currently connected, through the system
 * ConnectivityManager.
 */
package com.elririx.aca_regus.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkConnectivityUtility {
    companion object {
        /**
         * True when the device has an active, connected network.
         */
        fun hasInternetConnection(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the safe call yields null, which is not equal to true, so the
            // result is false.
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
