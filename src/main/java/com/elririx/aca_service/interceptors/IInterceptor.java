/*
 * Source of the header values and tokens that ACAInterceptor reads when it decorates requests.
 */
package com.elririx.aca_service.interceptors;

import com.elririx.aca_service.models.OAuthAccessToken;

public interface IInterceptor {
  String getIdentHeader();

  String getUserAgentHeader();

  OAuthAccessToken getToken();

  OAuthAccessToken getSimpleToken();
}
