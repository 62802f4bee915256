/*
 * Fills the four injected fields of a BaseListFragment from providers: the context, the font
 * service, the shared-preferences utility and the ACAEnvironment. The fragment has two fields
 * named context, its own and the one declared in BaseFragment. injectMembers writes both from the
 * same provider, so the toasts in BaseFragment and the layout and progress-bar code in
 * BaseListFragment each get a context.
 */
package com.elririx.aca_regus.base;

import android.content.Context;

import com.elririx.aca_regus.base.presenter.IBaseListPresenter;
import com.elririx.aca_regus.utils.IFontService;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_service.config.ACAEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class BaseListFragment Members Injector is responsible for performing the dependency injection.  Whenever there is a need for application context, Font service,
 * SharedPreferencesUtil service and ACA environment,  in the list fragment components,
 * dependency injection functionalities are used.
 */
public final class BaseListFragment_MembersInjector<
        P extends IBaseListPresenter.Action,
                 ViewModel extends BaseViewModel,
                 A extends BaseRecyclerViewAdapter<ViewModel,
                 BaseRecyclerViewAdapter.BaseRecyclerViewHolder<ViewModel>>
                 > implements MembersInjector<BaseListFragment<P, ViewModel, A>> {

  /**
   * One provider per injected field; contextProvider is read twice per injection, once for each
   * context field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IFontService> fontServiceProvider;

  private final Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider;

  private final Provider<ACAEnvironment> clayEnvironmentProvider;

  public BaseListFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<IFontService> fontServiceProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<ACAEnvironment> clayEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.fontServiceProvider = fontServiceProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.clayEnvironmentProvider = clayEnvironmentProvider;
  }

  public static <
          P extends IBaseListPresenter.Action,
          ViewModel extends BaseViewModel,
          A extends BaseRecyclerViewAdapter<ViewModel,
          BaseRecyclerViewAdapter.BaseRecyclerViewHolder<ViewModel>
          >
                  > MembersInjector<BaseListFragment<P, ViewModel, A>> create(
      Provider<Context> contextProvider,
      Provider<IFontService> fontServiceProvider,
      Provider<ISharedPreferencesUtil> sharedPreferencesUtilProvider,
      Provider<ACAEnvironment> clayEnvironmentProvider) {
    return new BaseListFragment_MembersInjector<P, ViewModel, A>(
        contextProvider,
        fontServiceProvider,
        sharedPreferencesUtilProvider,
        clayEnvironmentProvider);
  }

  /**
   * Rejects a null fragment, then assigns through a cast to BaseFragment, because the subclass
   * field of the same name hides the context field declared there and the cast is the only way to
   * reach it.
   */
  @Override
  public void injectMembers(BaseListFragment<P, ViewModel, A> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).context = contextProvider.get();
    instance.fontService = fontServiceProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.clayEnvironment = clayEnvironmentProvider.get();
    // This second get() fills BaseListFragment's own context, which
    // configureHorizontalProgressBar, configureRecyclerView and toggleListVisible read.
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the subclass context field; the BaseFragment field, which displayError and
   * checkInternetConnection use, stays as it was.
   */
  public static <
          P extends IBaseListPresenter.Action,
          ViewModel extends BaseViewModel,
          A extends BaseRecyclerViewAdapter<ViewModel,
          BaseRecyclerViewAdapter.BaseRecyclerViewHolder<ViewModel>
          >> void injectContext(
      BaseListFragment<P, ViewModel, A> instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
