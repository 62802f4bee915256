/*
 * Dagger module that wires the service layer. Retrofit builds the three Retrofit interfaces, and
 * each service wraps its interface together with the shared Retrofit, an ACAError parser and, for
 * the mkey and user services, an Authenticator. Only the error parser and the error provider are
 * @Singleton. Each injection of a service or Retrofit interface therefore gets a new instance,
 * while all of them share one parser per component.
 */
package com.elririx.aca_service.modules;

import com.elririx.aca_service.authenticator.Authenticator;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.services.ACAErrorParser;
import com.elririx.aca_service.services.ACAErrorProvider;
import com.elririx.aca_service.services.authentication.AuthenticationService;
import com.elririx.aca_service.services.authentication.IAuthenticationService;
import com.elririx.aca_service.services.authentication.IRetrofitAuthenticationService;
import com.elririx.aca_service.services.mkey.IMKeyService;
import com.elririx.aca_service.services.mkey.IRetrofitMKeyService;
import com.elririx.aca_service.services.mkey.MKeyService;
import com.elririx.aca_service.services.users.IRetrofitUserService;
import com.elririx.aca_service.services.users.IUserService;
import com.elririx.aca_service.services.users.UserService;
import com.elririx.claynetworking.error.ErrorParser;
import com.elririx.claynetworking.error.IDefaultErrorProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class ACAServiceModule {

  /**
   * retrofit.create returns a proxy whose calls carry the Invocation tag that ACAInterceptor reads
   * for timeouts.
   */
  @Provides IRetrofitAuthenticationService provideRetrofitAuthenticationService(Retrofit retrofit) {
    return retrofit.create(IRetrofitAuthenticationService.class);
  }

  @Provides IRetrofitMKeyService provideRetrofitMKeyService(Retrofit retrofit) {
    return retrofit.create(IRetrofitMKeyService.class);
  }

  @Provides IRetrofitUserService provideRetrofitUserService(Retrofit retrofit) {
    return retrofit.create(IRetrofitUserService.class);
  }

  /**
   * Unlike the mkey and user services, the authentication service takes no Authenticator.
   */
  @Provides IAuthenticationService provideAuthenticationService(Retrofit retrofit,
      IRetrofitAuthenticationService retrofitService,
      ErrorParser<ACAError> errorParser) {
    return new AuthenticationService(retrofit, retrofitService, errorParser);
  }

  @Provides IMKeyService provideMKeyService(Retrofit retrofit, IRetrofitMKeyService retrofitService,
      Authenticator authenticator, ErrorParser<ACAError> errorParser) {
    return new MKeyService(retrofit, retrofitService, authenticator, errorParser);
  }

  @Provides IUserService provideUserService(Retrofit retrofit, IRetrofitUserService retrofitService,
      Authenticator authenticator, ErrorParser<ACAError> errorParser) {
    return new UserService(retrofit, retrofitService, authenticator, errorParser);
  }

  /**
   * Under singleton scope, the Retrofit passed in is the one supplied on the first request for
   * this parser.
   */
  @Provides @Singleton ErrorParser<ACAError> provideErrorParser(Retrofit retrofit) {
    return new ACAErrorParser(retrofit);
  }

  @Provides @Singleton IDefaultErrorProvider<ACAError> provideErrorProvider() {
    return new ACAErrorProvider();
  }
}
