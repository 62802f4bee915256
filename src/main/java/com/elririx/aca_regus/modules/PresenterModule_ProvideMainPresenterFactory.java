/*
 * Provides IMainPresenter.Action to the component by calling PresenterModule.provideMainPresenter.
 * It captures the module and Providers for Context, ISharedPreferencesUtil,
 * IAuthenticationService, IMKeyService and IUserService. get() resolves the five in parameter
 * order, passes them on, and throws NullPointerException with its message if the result is null.
 * create() wraps the constructor, and the proxy method calls the module with values already
 * resolved.
 */
package com.elririx.aca_regus.modules;

import android.content.Context;

import com.elririx.aca_regus.main.presenter.IMainPresenter;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.aca_service.services.users.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideMainPresenterFactory implements Factory<IMainPresenter.Action> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesProvider;

  private final Provider<IAuthenticationService> authenticationServiceProvider;

  /**
   * Supplies the IMKeyService used as the fourth argument. The mkey enable factory holds a
   * provider of the same type, and the binding's scope decides whether both presenters see one
   * instance.
   */
  private final Provider<IMKeyService> mKeyServiceProvider;

  /**
   * The only IUserService provider among the presenter factories in this package; it feeds the
   * last argument.
   */
  private final Provider<IUserService> userServiceProvider;

  public PresenterModule_ProvideMainPresenterFactory(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IMKeyService> mKeyServiceProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.mKeyServiceProvider = mKeyServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IMainPresenter.Action get() {
    // Dependencies are fetched fresh on every call and a new MainPresenter is built each time, so
    // callers holding an earlier presenter keep their own instance.
    return Preconditions.checkNotNull(module.provideMainPresenter(contextProvider.get(), sharedPreferencesProvider.get(), authenticationServiceProvider.get(), mKeyServiceProvider.get(), userServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the arguments as given; a null provider or module shows up only when get() first
   * dereferences it.
   */
  public static Factory<IMainPresenter.Action> create(
      PresenterModule module,
      Provider<Context> contextProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesProvider,
      Provider<IAuthenticationService> authenticationServiceProvider,
      Provider<IMKeyService> mKeyServiceProvider,
      Provider<IUserService> userServiceProvider) {
    return new PresenterModule_ProvideMainPresenterFactory(module, contextProvider, sharedPreferencesProvider, authenticationServiceProvider, mKeyServiceProvider, userServiceProvider);
  }

  /** Proxies {@link PresenterModule#provideMainPresenter(Context, ISharedPreferencesUtil, IAuthenticationService, IMKeyService, IUserService)}. */
  public static IMainPresenter.Action proxyProvideMainPresenter(
      PresenterModule instance,
      Context context,
      ISharedPreferencesUtil sharedPreferencesUtil,
      IAuthenticationService authenticationService,
      IMKeyService mKeyService,
      IUserService userService) {
    // Skips the providers and the null check.
    return instance.provideMainPresenter(context, sharedPreferencesUtil, authenticationService, mKeyService, userService);
  }
}
