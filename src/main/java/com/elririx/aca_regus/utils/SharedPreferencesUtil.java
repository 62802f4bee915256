/*
 * Stores session state in one private SharedPreferences file, turning objects and strings into
 * JSON with Gson. Tokens, environment, email and portal use fixed keys prefixed with the file
 * name. Installation id, MKey, activation flag and device go through getKeyForCurrentUser, which
 * adds the stored email and environment title to the key, so switching either makes those four
 * read from a different entry. Writes use apply(), which updates the in-memory values at once and
 * saves to disk in the background.
 */
package com.elririx.aca_regus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.models.ActivatedDevice;
import com.elririx.aca_service.models.MKey;
import com.elririx.aca_service.models.OAuthAccessToken;

import java.sql.Timestamp;
import java.util.Date;

import javax.inject.Inject;

public class SharedPreferencesUtil implements ISharedPreferencesUtil {

    /**
     * Name of the preferences file, also used as the prefix of the fixed keys.
     */
    private static final String KEY = "com.elririx.accesscontrol";
    private final static String TOKEN = "token";
    private final static String SIMPLE_TOKEN = "simple_token";
    private static final String ENVIRONMENT = "environment";
    private static final String EMAIL = "email";
    private static final String PORTAL = "portal";
    private static final String INSTALLATION_UID = "iuid";
    private static final String MKEY = "mkey";
    private static final String ACTIVATION_ATTEMPTED = "activation_attempted";
    private static final String DEVICE = "device";

    /**
     * Joins two parts with a dot: KEY and "token" give "com.elririx.accesscontrol.token".
     */
    private static final String SP_FORMAT_PLACE_HOLDER = "%s.%s";
    /**
     * Used by getKeyForCurrentUser to build email.title.key.
     */
    private static final String SP_THREE_FACTORS_FORMAT_PH = "%s.%s.%s";

    // prefix the keys with the preferences name
    private static final String TOKEN_KEY = String.format(SP_FORMAT_PLACE_HOLDER, KEY, TOKEN);
    private static final String SIMPLE_TOKEN_KEY = String.format(SP_FORMAT_PLACE_HOLDER, KEY, SIMPLE_TOKEN);
    private static final String ENVIRONMENT_KEY = String.format(SP_FORMAT_PLACE_HOLDER, KEY, ENVIRONMENT);
    private static final String EMAIL_KEY = String.format(SP_FORMAT_PLACE_HOLDER, KEY, EMAIL);
    private static final String INSTALLATION_UID_KEY = String.format(SP_FORMAT_PLACE_HOLDER, KEY, INSTALLATION_UID);
    private static final String ACTIVATION_ATTEMPTED_KEY = String.format(SP_FORMAT_PLACE_HOLDER, KEY, ACTIVATION_ATTEMPTED);
    private static final String PORTAL_KEY = String.format(SP_FORMAT_PLACE_HOLDER, KEY, PORTAL);

    private SharedPreferences mSharedPreferences;

    @Inject
    public SharedPreferencesUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    @Override
    public void saveToken(OAuthAccessToken token) {
        // The token is stamped with the stored environment before saving; with no environment
        // stored the call returns and nothing is written.
        ACAEnvironment environment = readEnvironment();
        if (environment == null)
            return;
        token.setEnvironment(environment);
        mSharedPreferences
                .edit()
                .putString(TOKEN_KEY, new Gson().toJson(token))
                .apply();
    }

    @Override
    public OAuthAccessToken readToken() {
        // A key that was never written gives null.
        String token =  mSharedPreferences.getString(TOKEN_KEY, null);
        if (token == null)
            return null;

        return new Gson().fromJson(token, OAuthAccessToken.class);
    }

    @Override
    public void deleteToken() {
        // Overwrites with the serialised EMPTY_TOKEN instead of removing the key, so readToken
        // afterwards returns that object rather than null.
        String emptyToken = new Gson().toJson(OAuthAccessToken.EMPTY_TOKEN);

        mSharedPreferences
                .edit()
                .putString(TOKEN_KEY, emptyToken)
                .apply();
    }

    @Override
    public void saveSimpleToken(OAuthAccessToken token) {
        mSharedPreferences
                .edit()
                .putString(SIMPLE_TOKEN_KEY, new Gson().toJson(token))
                .apply();
    }

    @Override
    public OAuthAccessToken readSimpleToken() {
        // The "" default marks a missing value; deleteSimpleToken removes the key, so after it
        // this returns null.
        String token = mSharedPreferences.getString(SIMPLE_TOKEN_KEY, "");
        if ("".equals(token))
            return null;

        return new Gson().fromJson(token, OAuthAccessToken.class);
    }

    @Override
    public void deleteSimpleToken() {
        mSharedPreferences
                .edit()
                .remove(SIMPLE_TOKEN_KEY)
                .apply();
    }

    @Override
    public ACAEnvironment readEnvironment() {
        String environment = mSharedPreferences.getString(ENVIRONMENT_KEY, "");
        if (environment == null || environment.isEmpty())
            return null;

        return new Gson().fromJson(environment, ACAEnvironment.class);
    }

    @Override
    public void updateEnvironment(ACAEnvironment environment) {
        ACAEnvironment storedEnvironment = readEnvironment();
        // When equal by ACAEnvironment.equals nothing is written. A different environment also
        // changes the keys getKeyForCurrentUser builds, so per-user values saved under the old one
        // stop being read.
        if (environment.equals(storedEnvironment)) {
            Log.d("Environment", "environments are the same, no update needed");
            return;
        }
        mSharedPreferences
                .edit()
                .putString(ENVIRONMENT_KEY, new Gson().toJson(environment))
                .apply();
    }

    @Override
    public void saveEmail(String email) {
        // The email is stored JSON-encoded, so user is saved as the quoted text "user"; readEmail
        // decodes it back.
        mSharedPreferences
                .edit()
                .putString(EMAIL_KEY, new Gson().toJson(email))
                .apply();
    }

    @Override
    public String readEmail() {
        String email = mSharedPreferences.getString(EMAIL_KEY, "");
        if (email == null || email.isEmpty())
            return null;

        return new Gson().fromJson(email, String.class);
    }

    @Override
    public void savePortal(String portal) {
        mSharedPreferences
                .edit()
                .putString(PORTAL_KEY, new Gson().toJson(portal))
                .apply();
    }

    @Override
    public String readPortal() {
        String portal = mSharedPreferences.getString(PORTAL_KEY, "");
        // Unlike readEmail, a missing portal gives an empty string, not null.
        if (portal == null || portal.isEmpty()) {
            return "";
        }

        return new Gson().fromJson(portal, String.class);
    }


    @Override
    public String readInstallationUID() {
        String key = getKeyForCurrentUser(INSTALLATION_UID_KEY);
        String iUid = mSharedPreferences.getString(key, "");
        // On the first read for this key, an id is made from the current time as
        // java.sql.Timestamp text (yyyy-mm-dd hh:mm:ss.fffffffff), JSON-encoded and saved, so
        // later reads return the same id until deleteInstallationUID clears it; each email and
        // environment pair gets its own id.
        if (iUid == null || iUid.isEmpty()) {
            Date date = new Date();
            iUid = new Gson().toJson(new Timestamp(date.getTime()).toString());
            mSharedPreferences
                    .edit()
                    .putString(key, iUid)
                    .apply();
        }

        return new Gson().fromJson(iUid, String.class);
    }

    @Override
    public void deleteInstallationUID() {
        String key = getKeyForCurrentUser(INSTALLATION_UID_KEY);
        // Writes "" rather than removing the key; readInstallationUID treats "" as absent and
        // creates a fresh id on its next call.
        mSharedPreferences
                .edit()
                .putString(key, "")
                .apply();
    }

    @Override
    public void saveMkey(MKey mkey) {
        // Uses the bare name "mkey" rather than a file-prefixed key, so with no email or
        // environment stored the key is just "mkey".
        String key = getKeyForCurrentUser(MKEY);
        mSharedPreferences
                .edit()
                .putString(key, new Gson().toJson(mkey))
                .apply();
    }

    @Override
    public MKey readMKey() {
        String key = getKeyForCurrentUser(MKEY);
        String mkey = mSharedPreferences.getString(key, "");
        // deleteMKey stores "", which this check maps to null.
        if ("".equals(mkey))
            return null;

        return new Gson().fromJson(mkey, MKey.class);
    }

    @Override
    public void deleteMKey() {
        String key = getKeyForCurrentUser(MKEY);
        mSharedPreferences
                .edit()
                .putString(key, "")
                .apply();
    }

    @Override
    public boolean isActivationAttempted() {
        String key = getKeyForCurrentUser(ACTIVATION_ATTEMPTED_KEY);
        // Defaults to false when never set for the current email and environment.
        return mSharedPreferences.getBoolean(key, false);
    }

    @Override
    public void setActivationAttempted(boolean activationAttempted) {
        String key = getKeyForCurrentUser(ACTIVATION_ATTEMPTED_KEY);
        mSharedPreferences
                .edit()
                .putBoolean(key, activationAttempted)
                .apply();
    }

    @Override
    public void saveDevice(ActivatedDevice device) {
        String key = getKeyForCurrentUser(DEVICE);
        mSharedPreferences
                .edit()
                .putString(key, new Gson().toJson(device))
                .apply();
    }

    @Override
    public ActivatedDevice readDevice() {
        String key = getKeyForCurrentUser(DEVICE);
        String device = mSharedPreferences.getString(key, "");
        // deleteDevice stores "", which reads back as null here.
        if ("".equals(device))
            return null;

        return new Gson().fromJson(device, ActivatedDevice.class);
    }

    @Override
    public void deleteDevice() {
        String key = getKeyForCurrentUser(DEVICE);
        mSharedPreferences
                .edit()
                .putString(key, "")
                .apply();
    }

    /**
     * Example: email user, environment titled Demo and original mkey give user.Demo.mkey. If the
     * email or the environment is missing, original is returned unchanged, so values saved before
     * both are known sit under a different key from those saved after.
     */
    private String getKeyForCurrentUser(String original) {
        String email = readEmail();
        if (email == null)
            return original;

        ACAEnvironment environment = readEnvironment();
        if (environment == null) {
            return original;
        }
        return String.format(SP_THREE_FACTORS_FORMAT_PH, email, environment.getTitle(), original);
    }
}
