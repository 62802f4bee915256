/*
 * Declares the injection graph for the app from application, presenter, network, API and service
 * modules, and builds it for a chosen environment and portal. Initializer.init is the one builder,
 * called by the application on boot and on reinitialisation.
 */
package com.elririx.aca_regus.application;

import com.elririx.aca_regus.modules.AccessControlModule;
import com.elririx.aca_regus.modules.PresenterModule;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.modules.ACAServiceModule;
import com.elririx.aca_service.modules.APIModule;
import com.elririx.aca_service.modules.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {

        AccessControlModule.class,
        PresenterModule.class,
        NetworkModule.class,
        APIModule.class,
        ACAServiceModule.class,
})

public interface AccessControlComponent extends AppComponent {

    final class Initializer {

        static AccessControlComponent init(ACAEnvironment environment, AccessControlApplication application, String portal, ISharedPreferencesUtil sharedPreferencesUtil) {
            return DaggerAccessControlComponent.builder()
                    .accessControlModule(new AccessControlModule(application, environment, portal, sharedPreferencesUtil))
                    .aPIModule(new APIModule(environment))
                    .aCAServiceModule(new ACAServiceModule())
                    .networkModule(new NetworkModule(environment))
                    .build();
        }
    }
}
