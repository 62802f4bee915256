/*
 * Contract for storing session state on the device: two OAuth tokens, the selected environment,
 * email, portal, installation id, MKey, an activation flag and the activated device. Each value
 * has a save or update call paired with a read, and several have a delete. In
 * SharedPreferencesUtil the stored email and environment decide the storage key for several other
 * values, so they should be saved before those values.
 */
package com.elririx.aca_regus.utils;

import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.models.ActivatedDevice;
import com.elririx.aca_service.models.MKey;
import com.elririx.aca_service.models.OAuthAccessToken;

public interface ISharedPreferencesUtil {

    void saveToken(OAuthAccessToken token);

    OAuthAccessToken readToken();

    void deleteToken();

    void saveSimpleToken(OAuthAccessToken token);

    OAuthAccessToken readSimpleToken();

    void deleteSimpleToken();

    ACAEnvironment readEnvironment();

    void updateEnvironment(ACAEnvironment environment);

    void saveEmail(String email);

    String readEmail();

    void savePortal(String portal);

    String readPortal();

    String readInstallationUID();

    void deleteInstallationUID();

    void saveMkey(MKey mkey);

    MKey readMKey();

    void deleteMKey();

    boolean isActivationAttempted();

    void setActivationAttempted(boolean activationAttempted);

    void saveDevice(ActivatedDevice device);

    ActivatedDevice readDevice();

    void deleteDevice();
}
