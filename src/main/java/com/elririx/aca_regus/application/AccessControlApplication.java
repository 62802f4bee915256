/*
 * Sets up app-wide state when the process starts. It installs the default font interceptor, loads
 * the environment list from a raw JSON resource, and makes sure a usable environment is stored. It
 * then builds the dependency-injection component. The component is rebuilt by bootUp when a portal
 * is chosen, which also drops the stored simple token and saves the portal. It is also rebuilt by
 * reInitialize, which keeps the current portal and token. The static instance lets getPhoneUUID
 * reach a content resolver from static code.
 */
package com.elririx.aca_regus.application;

import android.provider.Settings;

import androidx.multidex.MultiDexApplication;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.utils.JSONReader;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;
import com.elririx.aca_service.config.ACAEnvironment;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccessControlApplication extends MultiDexApplication {

    /**
     * Set in onCreate; getPhoneUUID throws NullPointerException if called before then.
     */
    private static AccessControlApplication instance;

    /**
     * Portal last passed to bootUp; empty until a portal is chosen, and reused by reInitialize.
     */
    private String currentPortal = "";

    SharedPreferencesUtil sharedPreferencesUtil;

    private AccessControlComponent mComponent;

    public AccessControlComponent getComponent() {
        return mComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Effra-Light.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // getPhoneUUID depends on it.
        instance = this;

        // Runs before any stored environment is read, so the static environment list is filled
        // first.
        readEnvironments();

        // Must exist before selectEnvironment and bootUp, which both use it.
        sharedPreferencesUtil = new SharedPreferencesUtil(getApplicationContext());

        selectEnvironment();

        bootUp("");
    }

    private void selectEnvironment() {

        ACAEnvironment currentEnvironment = sharedPreferencesUtil.readEnvironment();

        // If no environment has been stored or the stored one has no cert pattern,
        // default to the Production environment
        if (currentEnvironment == null || currentEnvironment.getCertPattern() == null) {

            sharedPreferencesUtil.updateEnvironment(ACAEnvironment.Production);
        }

    }

    /**
     * Passing an empty string, as onCreate does, boots with no portal.
     */
    public void bootUp(String portal){

        currentPortal = portal;

        // Start with a fresh API token
        sharedPreferencesUtil.deleteSimpleToken();

        sharedPreferencesUtil.savePortal(currentPortal);

        mComponent = AccessControlComponent.Initializer.init(
                sharedPreferencesUtil.readEnvironment(), this, portal, sharedPreferencesUtil);

        mComponent.inject(this);
    }

    /**
     * Unlike bootUp, this keeps the stored simple token and portal; it only rebuilds the graph
     * from whatever environment is stored now.
     */
    public void reInitialize(){

        mComponent = AccessControlComponent.Initializer.init(
                sharedPreferencesUtil.readEnvironment(), this, currentPortal, sharedPreferencesUtil);

        mComponent.inject(this);
    }

    public static String getPhoneUUID() {
        return Settings.Secure.getString(instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void readEnvironments() {
        String jsonString = JSONReader.read(this, R.raw.environments);

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray jsonArray = jsonObject.getJSONArray("environments");

            ArrayList<ACAEnvironment> environmentArray = new ArrayList<ACAEnvironment>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jObj = jsonArray.getJSONObject(i);
                ACAEnvironment environment = new ACAEnvironment(jObj);
                environmentArray.add(environment);
            }

            ACAEnvironment.setEnvironments(environmentArray);
        } catch (JSONException err) {
            // On bad JSON setEnvironments is skipped, so no partial list is published.
            err.printStackTrace();
        }
    }

}
