/*
 * OkHttp interceptor that adds an Authorization header chosen by URL, an optional IDENT header and
 * per-method timeouts to each outgoing request. intercept asks alterBuilder for a builder.
 * alterBuilder classifies the URL through getHeaderForUrl and takes the user or simple token from
 * the injected IInterceptor. intercept then reads a SpecificTimeout annotation from the Retrofit
 * method tagged on the request. The Basic credential is built once, at construction, from the
 * environment's client id and secret.
 */
package com.elririx.aca_service.interceptors;

import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.aca_service.config.ACAServiceConfig;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.services.SpecificTimeout;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public class ACAInterceptor implements Interceptor {

  private IInterceptor mInterceptor;

  private final ACAEnvironment mEnvironment;

  private final String mBasicHeader;

  @Inject public ACAInterceptor(IInterceptor interceptor, ACAEnvironment environment) {
    mInterceptor = interceptor;
    mEnvironment = environment;

    // Every BASIC request reuses this one precomputed Basic credential string.
    mBasicHeader = Credentials.basic(environment.getClientId(), environment.getClientSecret());
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request.Builder builder = alterBuilder(chain.request(), mInterceptor.getToken());

    String ident = mInterceptor.getIdentHeader();

    // An empty ident leaves the header off, and getIdentHeader must not return null because
    // isEmpty is called on it.
    if (!ident.isEmpty()) {
      builder.header("IDENT", ident);
    }

    Request request = builder.build();
    // Retrofit tags each request with an Invocation, but requests made outside Retrofit have none,
    // so no timeout override applies to them.
    Invocation invocation = request.tag(Invocation.class);

    Method method = null;

    if (invocation != null) {
      method = invocation.method();
    }

    SpecificTimeout endpoint = null;

    if (method != null) {
      endpoint = method.getAnnotation(SpecificTimeout.class);
    }

    // One duration and unit apply to the read, connect and write timeouts alike; for example, 60
    // with SECONDS gives 60 s for each.
    if (endpoint != null) {
      return chain.withReadTimeout(endpoint.duration(), endpoint.unit())
          .withConnectTimeout(endpoint.duration(), endpoint.unit())
          .withWriteTimeout(endpoint.duration(), endpoint.unit())
          .proceed(request);
    }

    return chain.proceed(request);
  }

  private HeaderType getHeaderForUrl(URL url) {
    try {
      URL rs = new URL(mEnvironment.getRSUrl());

      // The path checks run before the host check, so these endpoints keep their header type even
      // on the RS host.
      if (url.getPath().equals(ACAServiceConfig.Endpoint.RESET_PASSWORD)) {
        return HeaderType.SIMPLE_AUTH;
      }

      if (url.getPath().equals(ACAServiceConfig.Endpoint.LOGIN_TYPES)) {
        return HeaderType.SIMPLE_AUTH;
      }

      if (url.getPath().equals(ACAServiceConfig.Endpoint.GET_TOKEN)) {
        return HeaderType.BASIC;
      }

      // Any other path on the RS host gets the user token, and every other host falls back to
      // Basic.
      if (rs.getHost().equals(url.getHost())) {
        return HeaderType.AUTH;
      }

      return HeaderType.BASIC;
    } catch (MalformedURLException e) {
      // Only a malformed RS URL reaches this point, giving UNKNOWN, and alterBuilder then adds no
      // Authorization header.
      e.printStackTrace();
    }

    return HeaderType.UNKNOWN;
  }

  private Request.Builder alterBuilder(Request request, OAuthAccessToken token) {
    HeaderType headerType = getHeaderForUrl(request.url().url());
    String finalHeader = "";

    if (headerType == HeaderType.BASIC) finalHeader = mBasicHeader;
    // AUTH with a null token leaves the header empty, so the request goes out without added
    // headers.
    if (headerType == HeaderType.AUTH && token != null) finalHeader = token.getAccessToken();

    if (headerType == HeaderType.SIMPLE_AUTH) {
      // getSimpleToken must return a non-null token for reset-password and login-types requests.
      OAuthAccessToken simpleToken = mInterceptor.getSimpleToken();
      finalHeader = simpleToken.getAccessToken();
    }
    // With no Authorization value, User-Agent and Accept are not added either.
    if (finalHeader.isEmpty()) return request.newBuilder();

    // header() replaces any existing value with the same name rather than appending a second one.
    return request.newBuilder()
        .header("Authorization", finalHeader)
        .header("User-Agent", mInterceptor.getUserAgentHeader())
        .header("Accept", "application/x.apimyclay.v1+json")
        .method(request.method(), request.body());
  }

  private enum HeaderType {
    BASIC, AUTH, SIMPLE_AUTH, NONE, UNKNOWN
  }
}
