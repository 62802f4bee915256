/*
 * Wires the application's object graph. The builder collects five modules, and initialize chains
 * their factories so that network pieces (interceptor, certificate pinner, HTTP client, Retrofit)
 * feed the authentication, MKey and user services, which in turn feed the presenters handed to
 * activities, fragments and views. Providers wrapped in DoubleCheck create their value on the
 * first get() and return that same instance for the life of this component; the others call their
 * module method again on every get(). Nothing is built while initialize runs: objects appear only
 * when an inject method runs a members injector, which pulls values through the providers.
 */
package com.elririx.aca_regus.application;

import android.content.Context;
import android.os.Handler;

import com.elririx.aca_regus.components.ACAInput;
import com.elririx.aca_regus.components.ACAInput_MembersInjector;
import com.elririx.aca_regus.components.ACAProgressBar;
import com.elririx.aca_regus.config.IAccessControlOIDConfig;
import com.elririx.aca_regus.environments.EnvironmentsActivity;
import com.elririx.aca_regus.environments.EnvironmentsActivity_MembersInjector;
import com.elririx.aca_regus.environments.EnvironmentsFragment;
import com.elririx.aca_regus.environments.EnvironmentsFragment_MembersInjector;
import com.elririx.aca_regus.environments.presenter.IEnvironmentsPresenter;
import com.elririx.aca_regus.login.LoginActivity;
import com.elririx.aca_regus.login.LoginActivity_MembersInjector;
import com.elririx.aca_regus.login.LoginForgotPasswordActivity;
import com.elririx.aca_regus.login.LoginForgotPasswordActivity_MembersInjector;
import com.elririx.aca_regus.login.presenter.ILoginForgotPasswordPresenter;
import com.elririx.aca_regus.login.presenter.ILoginPresenter;
import com.elririx.aca_regus.main.MainActivity;
import com.elririx.aca_regus.main.MainActivity_MembersInjector;
import com.elririx.aca_regus.main.presenter.IMainPresenter;
import com.elririx.aca_regus.mkey.MKeyEnableFailedFragment;
import com.elririx.aca_regus.mkey.MKeyEnableFailedFragment_MembersInjector;
import com.elririx.aca_regus.mkey.MKeyEnableFragment;
import com.elririx.aca_regus.mkey.MKeyEnableFragment_MembersInjector;
import com.elririx.aca_regus.mkey.MKeyEnableNotAllowedFragment;
import com.elririx.aca_regus.mkey.MKeyEnableNotAllowedFragment_MembersInjector;
import com.elririx.aca_regus.mkey.MKeyEnableSuccessFragment;
import com.elririx.aca_regus.mkey.MKeyEnableSuccessFragment_MembersInjector;
import com.elririx.aca_regus.mkey.MKeyNotEnabledFragment;
import com.elririx.aca_regus.mkey.MKeyNotEnabledFragment_MembersInjector;
import com.elririx.aca_regus.mkey.MKeyOpenDoorFailedFragment;
import com.elririx.aca_regus.mkey.MKeyOpenDoorFailedFragment_MembersInjector;
import com.elririx.aca_regus.mkey.MKeyOpenDoorFragment;
import com.elririx.aca_regus.mkey.MKeyOpenDoorFragment_MembersInjector;
import com.elririx.aca_regus.mkey.presenter.IMKeyEnablePresenter;
import com.elririx.aca_regus.mkey.presenter.IMKeyNotEnabledPresenter;
import com.elririx.aca_regus.mkey.presenter.IMKeyOpenDoorPresenter;
import com.elririx.aca_regus.modules.AccessControlModule;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideApplicationContextFactory;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideAuthStateFactory;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideAuthorizationServiceConfigurationFactory;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideAuthorizationServiceFactory;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideClaySDKFactory;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideCurrentEnvironmentFactory;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideFontServiceFactory;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideInterceptorImplFactory;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideOIDConfigFactory;
import com.elririx.aca_regus.modules.AccessControlModule_ProvideSharedPreferencesFactory;
import com.elririx.aca_regus.modules.PresenterModule;
import com.elririx.aca_regus.modules.PresenterModule_ProvideEnvironmentsPresenterFactory;
import com.elririx.aca_regus.modules.PresenterModule_ProvideLoginForgotPasswordPresenterFactory;
import com.elririx.aca_regus.modules.PresenterModule_ProvideLoginPresenterFactory;
import com.elririx.aca_regus.modules.PresenterModule_ProvideMKeyEnablePresenterFactory;
import com.elririx.aca_regus.modules.PresenterModule_ProvideMKeyNotEnabledPresenterFactory;
import com.elririx.aca_regus.modules.PresenterModule_ProvideMKeyOpenDoorPresenterFactory;
import com.elririx.aca_regus.modules.PresenterModule_ProvideMainPresenterFactory;
import com.elririx.aca_regus.modules.PresenterModule_ProvideSplashPresenterFactory;
import com.elririx.aca_regus.modules.PresenterModule_ProvideWelcomePresenterFactory;
import com.elririx.aca_regus.splash.SplashActivity;
import com.elririx.aca_regus.splash.SplashActivity_MembersInjector;
import com.elririx.aca_regus.splash.presenter.ISplashPresenter;
import com.elririx.aca_regus.utils.FontService;
import com.elririx.aca_regus.utils.FontService_Factory;
import com.elririx.aca_regus.utils.IFontService;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_regus.utils.SharedPreferencesUtil;
import com.elririx.aca_regus.utils.SharedPreferencesUtil_Factory;
import com.elririx.aca_regus.view.EmptySetView;
import com.elririx.aca_regus.view.EmptySetView_MembersInjector;
import com.elririx.aca_regus.welcome.WelcomeActivity;
import com.elririx.aca_regus.welcome.WelcomeActivity_MembersInjector;
import com.elririx.aca_regus.welcome.presenter.IWelcomePresenter;
import com.elririx.aca_service.authenticator.Authenticator;
import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.interceptors.IInterceptor;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.modules.ACAServiceModule;
import com.elririx.aca_service.modules.ACAServiceModule_ProvideAuthenticationServiceFactory;
import com.elririx.aca_service.modules.ACAServiceModule_ProvideErrorParserFactory;
import com.elririx.aca_service.modules.ACAServiceModule_ProvideMKeyServiceFactory;
import com.elririx.aca_service.modules.ACAServiceModule_ProvideRetrofitAuthenticationServiceFactory;
import com.elririx.aca_service.modules.ACAServiceModule_ProvideRetrofitMKeyServiceFactory;
import com.elririx.aca_service.modules.ACAServiceModule_ProvideRetrofitUserServiceFactory;
import com.elririx.aca_service.modules.ACAServiceModule_ProvideUserServiceFactory;
import com.elririx.aca_service.modules.APIModule;
import com.elririx.aca_service.modules.APIModule_ProvideApiKeyFactory;
import com.elririx.aca_service.modules.APIModule_ProvideResourceBuilderFactory;
import com.elririx.aca_service.modules.APIModule_ProvideResourceUrlFactory;
import com.elririx.aca_service.modules.APIModule_ProvideRetrofitFactory;
import com.elririx.aca_service.modules.NetworkModule;
import com.elririx.aca_service.modules.NetworkModule_ProvideAuthenticatorFactory;
import com.elririx.aca_service.modules.NetworkModule_ProvideCertificatePinnerFactory;
import com.elririx.aca_service.modules.NetworkModule_ProvideClientFactory;
import com.elririx.aca_service.modules.NetworkModule_ProvideInterceptorFactory;
import com.elririx.aca_service.modules.NetworkModule_ProvideMainHandlerFactory;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.authentication.IRetrofitAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.aca_service.services.mkey.IRetrofitMKeyService;
import com.elririx.aca_service.services.users.IRetrofitUserService;
import com.elririx.aca_service.services.users.IUserService;
import com.elririx.claynetworking.error.ErrorParser;
import com.elririx.claysdk.api.IClaySDK;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Holds one provider or members injector per binding. An instance can only come from
 * Builder.build(), which checks the required modules before the private constructor runs
 * initialize.
 */
@SuppressWarnings({"unchecked", "rawtypes", "cast"})
public final class DaggerAccessControlComponent implements AccessControlComponent {
  // Scoped, so one shared-preferences utility per component is reused by the interceptor
  // implementation, every presenter, the environment lookup and EnvironmentsFragment.
  private Provider<ISharedPreferencesUtil> provideSharedPreferencesProvider;

  private Provider<Authenticator> provideAuthenticatorProvider;

  private Provider<IAuthenticationService> provideAuthenticationServiceProvider;

  private Provider<AuthState> provideAuthStateProvider;

  private Provider<IAccessControlOIDConfig> provideOIDConfigProvider;

  private Provider<ACAEnvironment> provideCurrentEnvironmentProvider;

  // Unscoped, so each get() calls the API module again with a builder and a client from their own
  // unscoped providers. Only consumers behind a DoubleCheck, such as the error parser, keep the
  // first Retrofit they receive.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IMKeyService> provideMKeyServiceProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MKeyOpenDoorFragment> mKeyOpenDoorFragmentMembersInjector;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<AuthorizationService> provideAuthorizationServiceProvider;

  private Provider<AuthorizationServiceConfiguration> provideAuthorizationServiceConfigurationProvider;

  private Provider<IRetrofitAuthenticationService> provideRetrofitAuthenticationServiceProvider;

  private Provider<ErrorParser<ACAError>> provideErrorParserProvider;

  private Provider<IFontService> provideFontServiceProvider;

  private MembersInjector<MKeyEnableFragment> mKeyEnableFragmentMembersInjector;

  private MembersInjector<MKeyEnableSuccessFragment> mKeyEnableSuccessFragmentMembersInjector;

  // Unscoped wrapper over the scoped IInterceptor, so every Interceptor handed out is built around
  // the same IInterceptor instance.
  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<CertificatePinner> provideCertificatePinnerProvider;

  private Provider<IRetrofitUserService> provideRetrofitUserServiceProvider;

  private Provider<IUserService> provideUserServiceProvider;

  private Provider<IMainPresenter.Action> provideMainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<Retrofit.Builder> provideResourceBuilderProvider;

  // Scoped, so the resource URL is computed once and every later resource builder reads the cached
  // value.
  private Provider<String> provideResourceUrlProvider;

  private Provider<IRetrofitMKeyService> provideRetrofitMKeyServiceProvider;

  private Provider<ISplashPresenter.Action> provideSplashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<IClaySDK> provideClaySDKProvider;

  // Scoped; the Clay SDK is the only consumer and receives the key once, when the SDK is first
  // created.
  private Provider<String> provideApiKeyProvider;

  private Provider<IEnvironmentsPresenter.Action> provideEnvironmentsPresenterProvider;

  private MembersInjector<EnvironmentsActivity> environmentsActivityMembersInjector;

  private Provider<IMKeyNotEnabledPresenter.Action> provideMKeyNotEnabledPresenterProvider;

  private MembersInjector<MKeyNotEnabledFragment> mKeyNotEnabledFragmentMembersInjector;

  private Provider<IMKeyEnablePresenter.Action> provideMKeyEnablePresenterProvider;

  private MembersInjector<MKeyEnableFailedFragment> mKeyEnableFailedFragmentMembersInjector;

  private MembersInjector<MKeyEnableNotAllowedFragment> mKeyEnableNotAllowedFragmentMembersInjector;

  private Provider<IMKeyOpenDoorPresenter.Action> provideMKeyOpenDoorPresenterProvider;

  // Unscoped; the network module is asked for a Handler on each get(), but the scoped
  // authenticator takes one only when it is first created.
  private Provider<Handler> provideMainHandlerProvider;

  private MembersInjector<LoginForgotPasswordActivity> loginForgotPasswordActivityMembersInjector;

  private Provider<IWelcomePresenter.Action> provideWelcomePresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private Provider<IInterceptor> provideInterceptorImplProvider;

  private MembersInjector<MKeyOpenDoorFailedFragment> mKeyOpenDoorFailedFragmentMembersInjector;

  private Provider<ILoginPresenter.Action> provideLoginPresenterProvider;

  private Provider<ILoginForgotPasswordPresenter.Action> provideLoginForgotPasswordPresenterProvider;

  // Combines the interceptor and the certificate pinner through the network module, and is rebuilt
  // on every get() because it has no DoubleCheck wrapper.
  private Provider<Call.Factory> provideClientProvider;

  private MembersInjector<EnvironmentsFragment> environmentsFragmentMembersInjector;

  private MembersInjector<ACAInput> aCAInputMembersInjector;

  // Builds FontService through its own constructor factory, not through
  // provideFontServiceProvider, so it does not share that module singleton. Only EmptySetView is
  // injected from here, and it gets a new instance per injection.
  private Provider<FontService> fontServiceProvider;

  // Like fontServiceProvider, this creates a SharedPreferencesUtil from the application context on
  // each get(), apart from the scoped utility in provideSharedPreferencesProvider; EmptySetView is
  // its only consumer.
  private Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  private MembersInjector<EmptySetView> emptySetViewMembersInjector;

  // Private, so by the time initialize runs, Builder.build() has already filled in or rejected
  // every module field it reads.
  private DaggerAccessControlComponent(Builder builder) {
    initialize(builder);
  }

  // Starts with no modules set; the three required ones must be supplied before build() or it
  // throws.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns each provider in dependency order. A factory keeps the Provider reference it is
  // passed, so using a field above its own assignment would hand that factory a null. The chain
  // runs from the application context to shared preferences, then the interceptor implementation,
  // interceptor, client, Retrofit, services and finally presenters and injectors.
  private void initialize(final Builder builder) {
    // The application context is scoped and is the root that fonts, preferences, presenters and
    // most injectors depend on.
    this.provideApplicationContextProvider = DoubleCheck.provider(AccessControlModule_ProvideApplicationContextFactory.create(builder.accessControlModule));
    this.provideFontServiceProvider = DoubleCheck.provider(AccessControlModule_ProvideFontServiceFactory.create(builder.accessControlModule, provideApplicationContextProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AccessControlModule_ProvideSharedPreferencesFactory.create(builder.accessControlModule, provideApplicationContextProvider));
    this.provideResourceUrlProvider = DoubleCheck.provider(APIModule_ProvideResourceUrlFactory.create(builder.aPIModule));
    // The builder is unscoped, but each new builder reads the single cached resource URL.
    this.provideResourceBuilderProvider = APIModule_ProvideResourceBuilderFactory.create(builder.aPIModule, provideResourceUrlProvider);
    this.provideInterceptorImplProvider = DoubleCheck.provider(AccessControlModule_ProvideInterceptorImplFactory.create(builder.accessControlModule, provideSharedPreferencesProvider));
    // The IInterceptor must already exist here, and it needs the shared-preferences provider from
    // above.
    this.provideInterceptorProvider = NetworkModule_ProvideInterceptorFactory.create(builder.networkModule, provideInterceptorImplProvider);
    this.provideCertificatePinnerProvider = NetworkModule_ProvideCertificatePinnerFactory.create(builder.networkModule);
    // Client, Retrofit and the Retrofit interfaces below are all unscoped, so one get() on a
    // service walks this whole chain again.
    this.provideClientProvider = NetworkModule_ProvideClientFactory.create(builder.networkModule, provideInterceptorProvider, provideCertificatePinnerProvider);
    this.provideRetrofitProvider = APIModule_ProvideRetrofitFactory.create(builder.aPIModule, provideResourceBuilderProvider, provideClientProvider);
    this.provideRetrofitAuthenticationServiceProvider = ACAServiceModule_ProvideRetrofitAuthenticationServiceFactory.create(builder.aCAServiceModule, provideRetrofitProvider);
    // Scoped, so the parser is built once from the first Retrofit produced and is then shared by
    // the authentication, MKey and user services.
    this.provideErrorParserProvider = DoubleCheck.provider(ACAServiceModule_ProvideErrorParserFactory.create(builder.aCAServiceModule, provideRetrofitProvider));
    // Unscoped. Each get() calls the module with a Retrofit and a Retrofit authentication
    // interface from their own providers, plus the shared error parser.
    this.provideAuthenticationServiceProvider = ACAServiceModule_ProvideAuthenticationServiceFactory.create(builder.aCAServiceModule, provideRetrofitProvider, provideRetrofitAuthenticationServiceProvider, provideErrorParserProvider);
    this.provideRetrofitMKeyServiceProvider = ACAServiceModule_ProvideRetrofitMKeyServiceFactory.create(builder.aCAServiceModule, provideRetrofitProvider);
    this.provideMainHandlerProvider = NetworkModule_ProvideMainHandlerFactory.create(builder.networkModule);
    // Scoped, so the MKey and user services share one authenticator. It keeps the authentication
    // service and Handler obtained at its first get() and reuses the same IInterceptor as the HTTP
    // client.
    this.provideAuthenticatorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthenticatorFactory.create(builder.networkModule, provideAuthenticationServiceProvider, provideInterceptorImplProvider, provideMainHandlerProvider));
    // The MKey service depends on the authenticator, which is why the authenticator is assigned
    // first; the user service below follows the same pattern.
    this.provideMKeyServiceProvider = ACAServiceModule_ProvideMKeyServiceFactory.create(builder.aCAServiceModule, provideRetrofitProvider, provideRetrofitMKeyServiceProvider, provideAuthenticatorProvider, provideErrorParserProvider);
    this.provideRetrofitUserServiceProvider = ACAServiceModule_ProvideRetrofitUserServiceFactory.create(builder.aCAServiceModule, provideRetrofitProvider);
    this.provideUserServiceProvider = ACAServiceModule_ProvideUserServiceFactory.create(builder.aCAServiceModule, provideRetrofitProvider, provideRetrofitUserServiceProvider, provideAuthenticatorProvider, provideErrorParserProvider);
    // The main presenter is unscoped, so each MainActivity injection gets a presenter from a new
    // module call. Its context and preferences utility are the shared singletons, while its three
    // services come from unscoped providers.
    this.provideMainPresenterProvider = PresenterModule_ProvideMainPresenterFactory.create(builder.presenterModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideAuthenticationServiceProvider, provideMKeyServiceProvider, provideUserServiceProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideFontServiceProvider, provideMainPresenterProvider);
    // Splash, welcome and forgot-password presenters take the same three inputs: context,
    // preferences and the authentication service.
    this.provideSplashPresenterProvider = PresenterModule_ProvideSplashPresenterFactory.create(builder.presenterModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideAuthenticationServiceProvider);
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(provideFontServiceProvider, provideSplashPresenterProvider);
    this.provideWelcomePresenterProvider = PresenterModule_ProvideWelcomePresenterFactory.create(builder.presenterModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideAuthenticationServiceProvider);
    this.welcomeActivityMembersInjector = WelcomeActivity_MembersInjector.create(provideFontServiceProvider, provideWelcomePresenterProvider);
    // The AppAuth authorization service is scoped, so every login presenter receives the same
    // instance.
    this.provideAuthorizationServiceProvider = DoubleCheck.provider(AccessControlModule_ProvideAuthorizationServiceFactory.create(builder.accessControlModule, provideApplicationContextProvider));
    this.provideAuthorizationServiceConfigurationProvider = AccessControlModule_ProvideAuthorizationServiceConfigurationFactory.create(builder.accessControlModule);
    // AuthState is scoped while its configuration is not. The configuration is therefore requested
    // only once, when AuthState is first created, and never reaches any other binding.
    this.provideAuthStateProvider = DoubleCheck.provider(AccessControlModule_ProvideAuthStateFactory.create(builder.accessControlModule, provideAuthorizationServiceConfigurationProvider));
    this.provideOIDConfigProvider = DoubleCheck.provider(AccessControlModule_ProvideOIDConfigFactory.create(builder.accessControlModule));
    // The login presenter is the only consumer of the authorization service, AuthState and OID
    // config, and it receives the same instance of each every time.
    this.provideLoginPresenterProvider = PresenterModule_ProvideLoginPresenterFactory.create(builder.presenterModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideAuthenticationServiceProvider, provideAuthorizationServiceProvider, provideAuthStateProvider, provideOIDConfigProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(provideFontServiceProvider, provideLoginPresenterProvider);
    this.provideLoginForgotPasswordPresenterProvider = PresenterModule_ProvideLoginForgotPasswordPresenterFactory.create(builder.presenterModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideAuthenticationServiceProvider);
    this.loginForgotPasswordActivityMembersInjector = LoginForgotPasswordActivity_MembersInjector.create(provideFontServiceProvider, provideLoginForgotPasswordPresenterProvider);
    this.provideApiKeyProvider = DoubleCheck.provider(APIModule_ProvideApiKeyFactory.create(builder.aPIModule));
    // The Clay SDK is scoped and needs the API key provider assigned just above. The environments
    // and MKey presenters all share this one SDK instance.
    this.provideClaySDKProvider = DoubleCheck.provider(AccessControlModule_ProvideClaySDKFactory.create(builder.accessControlModule, provideApplicationContextProvider, provideApiKeyProvider));
    this.provideEnvironmentsPresenterProvider = PresenterModule_ProvideEnvironmentsPresenterFactory.create(builder.presenterModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideAuthenticationServiceProvider, provideClaySDKProvider);
    this.environmentsActivityMembersInjector = EnvironmentsActivity_MembersInjector.create(provideFontServiceProvider, provideEnvironmentsPresenterProvider);
    this.provideMKeyNotEnabledPresenterProvider = PresenterModule_ProvideMKeyNotEnabledPresenterFactory.create(builder.presenterModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideAuthenticationServiceProvider, provideClaySDKProvider);
    this.mKeyNotEnabledFragmentMembersInjector = MKeyNotEnabledFragment_MembersInjector.create(provideApplicationContextProvider, provideMKeyNotEnabledPresenterProvider);
    // Only the MKey enable presenter also takes the MKey service, so each new presenter gets a
    // service that shares the component's single authenticator.
    this.provideMKeyEnablePresenterProvider = PresenterModule_ProvideMKeyEnablePresenterFactory.create(builder.presenterModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideAuthenticationServiceProvider, provideClaySDKProvider, provideMKeyServiceProvider);
    this.mKeyEnableFragmentMembersInjector = MKeyEnableFragment_MembersInjector.create(provideApplicationContextProvider, provideMKeyEnablePresenterProvider);
    // These fragments, like the failed open-door and enable-failed ones, have no presenter and
    // receive only the application context.
    this.mKeyEnableSuccessFragmentMembersInjector = MKeyEnableSuccessFragment_MembersInjector.create(provideApplicationContextProvider);
    this.mKeyEnableFailedFragmentMembersInjector = MKeyEnableFailedFragment_MembersInjector.create(provideApplicationContextProvider);
    this.mKeyEnableNotAllowedFragmentMembersInjector = MKeyEnableNotAllowedFragment_MembersInjector.create(provideApplicationContextProvider);
    this.provideMKeyOpenDoorPresenterProvider = PresenterModule_ProvideMKeyOpenDoorPresenterFactory.create(builder.presenterModule, provideApplicationContextProvider, provideSharedPreferencesProvider, provideAuthenticationServiceProvider, provideClaySDKProvider);
    this.mKeyOpenDoorFragmentMembersInjector = MKeyOpenDoorFragment_MembersInjector.create(provideApplicationContextProvider, provideMKeyOpenDoorPresenterProvider);
    this.mKeyOpenDoorFailedFragmentMembersInjector = MKeyOpenDoorFailedFragment_MembersInjector.create(provideApplicationContextProvider);
    // Current environment is unscoped, so each EnvironmentsFragment injection asks the module
    // again, with the shared preferences utility, instead of reusing an earlier value.
    this.provideCurrentEnvironmentProvider = AccessControlModule_ProvideCurrentEnvironmentFactory.create(builder.accessControlModule, provideSharedPreferencesProvider);
    // EnvironmentsFragment takes five values: the same environments presenter binding as
    // EnvironmentsActivity, plus context, fonts, preferences and the current environment.
    this.environmentsFragmentMembersInjector = EnvironmentsFragment_MembersInjector.create(provideApplicationContextProvider, provideFontServiceProvider, provideSharedPreferencesProvider, provideCurrentEnvironmentProvider, provideEnvironmentsPresenterProvider);
    this.aCAInputMembersInjector = ACAInput_MembersInjector.create(provideFontServiceProvider, provideApplicationContextProvider);
    this.fontServiceProvider = FontService_Factory.create(provideApplicationContextProvider);
    this.sharedPreferencesUtilProvider = SharedPreferencesUtil_Factory.create(provideApplicationContextProvider);
    // EmptySetView is wired to the two constructor factories above, not to the module singletons
    // used by the other views.
    this.emptySetViewMembersInjector = EmptySetView_MembersInjector.create(fontServiceProvider, sharedPreferencesUtilProvider);
  }

  @Override
  public void inject(AccessControlApplication application) {
    // The application has no injected members, so a no-op injector stands in and the call changes
    // nothing.
    MembersInjectors.<AccessControlApplication>noOp().injectMembers(application);
  }

  @Override
  public void inject(MainActivity activity) {
    // Pulls the shared font service and a newly provided main presenter into the activity each
    // time it is called.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    welcomeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    // Injecting a LoginActivity triggers the first creation of the authorization service,
    // AuthState and OID config, if no earlier call has created them.
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginForgotPasswordActivity activity) {
    loginForgotPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EnvironmentsActivity activity) {
    // The activity gets its own environments presenter; EnvironmentsFragment injected separately
    // receives a different presenter from another module call.
    environmentsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MKeyNotEnabledFragment fragment) {
    mKeyNotEnabledFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MKeyEnableFragment fragment) {
    // Only this fragment's presenter holds an MKey service, so this call may be the first to build
    // the authenticator.
    mKeyEnableFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MKeyEnableSuccessFragment fragment) {
    mKeyEnableSuccessFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MKeyEnableFailedFragment fragment) {
    mKeyEnableFailedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MKeyEnableNotAllowedFragment fragment) {
    mKeyEnableNotAllowedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MKeyOpenDoorFragment fragment) {
    // Each call supplies the context and a new open-door presenter that shares the single Clay
    // SDK.
    mKeyOpenDoorFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MKeyOpenDoorFailedFragment fragment) {
    mKeyOpenDoorFailedFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EnvironmentsFragment fragment) {
    // Every call also asks for the current environment again, so the value reflects whatever the
    // module computes at that moment.
    environmentsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ACAInput input) {
    // Supplies the module-provided singleton font service and the application context.
    aCAInputMembersInjector.injectMembers(input);
  }

  @Override
  public void inject(ACAProgressBar progressBar) {
    // The progress bar has no injected members, so this call changes nothing.
    MembersInjectors.<ACAProgressBar>noOp().injectMembers(progressBar);
  }

  @Override
  public void inject(EmptySetView view) {
    // Fills the view from the two constructor factories, giving it its own FontService and
    // SharedPreferencesUtil on every call.
    emptySetViewMembersInjector.injectMembers(view);
  }

  // Collects module instances. Calling a setter twice replaces the earlier module, so the last
  // value set is the one build() uses.
  public static final class Builder {
    private APIModule aPIModule;

    private ACAServiceModule aCAServiceModule;

    private AccessControlModule accessControlModule;

    private NetworkModule networkModule;

    private PresenterModule presenterModule;

    private Builder() {
    }

    /**
     * AccessControlModule, APIModule and NetworkModule have no fallback and must be set, or build
     * throws IllegalStateException naming the missing class. ACAServiceModule and PresenterModule
     * default to no-argument instances. The checks run in this order, so when several are missing
     * the message names AccessControlModule first.
     */
    public AccessControlComponent build() {
      if (accessControlModule == null) {
        throw new IllegalStateException(AccessControlModule.class.getCanonicalName() + " must be set");
      }
      if (aPIModule == null) {
        throw new IllegalStateException(APIModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      // Filled in here so initialize never reads a null module field.
      if (aCAServiceModule == null) {
        this.aCAServiceModule = new ACAServiceModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // Each build() returns a new component with its own scoped singletons; instances are not
      // shared between components built from the same builder.
      return new DaggerAccessControlComponent(this);
    }

    public Builder aPIModule(APIModule aPIModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails at
      // this setter instead of later at build().
      this.aPIModule = Preconditions.checkNotNull(aPIModule);
      return this;
    }

    public Builder aCAServiceModule(ACAServiceModule aCAServiceModule) {
      // A null here also fails at once, even though build() would otherwise supply a default
      // module.
      this.aCAServiceModule = Preconditions.checkNotNull(aCAServiceModule);
      return this;
    }

    public Builder accessControlModule(AccessControlModule accessControlModule) {
      this.accessControlModule = Preconditions.checkNotNull(accessControlModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      // Passing a module replaces the default that build() would otherwise create.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }
  }
}
