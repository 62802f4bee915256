/*
 * Declares device activation, device lookup and MKey retrieval, with one delegate for activation
 * and MKey results and another for device-state checks.
 */
package com.elririx.aca_service.services.mkey;

import com.elririx.aca_service.delegates.mkey.IMKeyCheckDelegate;
import com.elririx.aca_service.delegates.mkey.IMKeyDelegate;
import com.elririx.aca_service.services.IBaseService;

public interface IMKeyService extends IBaseService {
    void setDelegate(IMKeyDelegate mKeyDelegate);

    void setCheckDelegate(IMKeyCheckDelegate checkDelegate);

    void activateDevice(String publicKey);

    void getDevice(int deviceId);

    void getMKey(int deviceId);
}
