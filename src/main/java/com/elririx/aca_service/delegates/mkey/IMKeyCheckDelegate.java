/*
 * Callback with three device-check outcomes (found, unknown, already activated), with errors typed
 * as ACAError.
 */
package com.elririx.aca_service.delegates.mkey;

import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.delegate.IBaseDelegate;

public interface IMKeyCheckDelegate extends IBaseDelegate<ACAError> {
    void didGetDevice();
    void deviceUnknown();
    void deviceAlreadyActivated();
}
