/*
 * Callback for the mkey flow: it receives either a fetched MKey or the ActivatedDevice result of
 * an activation, with failures typed as ACAError.
 */
package com.elririx.aca_service.delegates.mkey;

import com.elririx.aca_service.models.ActivatedDevice;
import com.elririx.aca_service.models.MKey;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.delegate.IBaseDelegate;

public interface IMKeyDelegate extends IBaseDelegate<ACAError> {

    void didGetMKey(MKey mkey);

    void didActivateDevice(ActivatedDevice device);
}
