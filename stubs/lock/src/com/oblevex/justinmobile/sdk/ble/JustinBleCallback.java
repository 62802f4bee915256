/*
 * Stand-in for the door-lock SDK: the events of one opening.
 */
package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.Result;

public interface JustinBleCallback {

    void onPeripheralFound();

    void onSuccess(Result result);

    void onFailure(JustinException exception);
}
