/*
 * Gson model that holds the single mkey string from a JSON reply, read through a plain getter.
 */
package com.elririx.aca_service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MKey {
    @Expose
    @SerializedName("mkey")
    public String mkey;

    public String getMkey() {
        return mkey;
    }
}
