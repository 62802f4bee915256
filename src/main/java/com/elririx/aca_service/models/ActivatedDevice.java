/*
 * Gson model of a device activation reply that maps the message, device_id and status_code JSON
 * keys onto public fields, read through plain getters.
 */
package com.elririx.aca_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivatedDevice {

    @Expose @SerializedName("message") public String message;
    @Expose @SerializedName("device_id") public int deviceId;
    @Expose @SerializedName("status_code") public int status;

    public String getMessage() {
        return message;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public int getStatus() {
        return status;
    }
}
