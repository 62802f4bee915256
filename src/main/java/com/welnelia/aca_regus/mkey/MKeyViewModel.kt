/*
 * Android view model holding a device-activation-in-progress flag, false at first, across
 * configuration changes.
 */
package com.welnelia.aca_regus.mkey

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class MKeyViewModel(
    application: Application
) : AndroidViewModel(application) {

    var isDeviceActivationProgressing = false

}
