/*
 * Sends OAuth token, password reset, login type and logout requests through the Retrofit
 * interface, and reports the results to three delegates that are set separately. Each token
 * request builds a parameter map holding a grant type and a scope, then posts it to the same token
 * call; only the contents of the map differ. The asynchronous requests use ACACallback instances
 * that are given the parser and the shared default error. Their success handlers check the
 * matching delegate for null before using it. requestRefreshToken is the only blocking call, and
 * it returns its result instead of notifying a delegate.
 */
package com.elririx.aca_service.services.authentication;

import com.elririx.aca_service.callback.ACACallback;
import com.elririx.aca_service.callback.VoidCallback;
import com.elririx.aca_service.config.ACAServiceConfig;
import com.elririx.aca_service.delegates.authentication.IAuthenticationDelegate;
import com.elririx.aca_service.delegates.authentication.ILoginTypesDelegate;
import com.elririx.aca_service.delegates.authentication.IResetPasswordDelegate;
import com.elririx.aca_service.models.AuthenticationResponse;
import com.elririx.aca_service.models.AuthenticationResponseBase;
import com.elririx.aca_service.models.LoginTypes;
import com.elririx.aca_service.models.OAuthAccessToken;
import com.elririx.aca_service.models.error.ACAError;
import com.elririx.aca_service.models.error.AuthenticationError;
import com.elririx.aca_service.utils.ErrorUtil;
import com.elririx.claynetworking.error.ErrorParser;
import com.elririx.claynetworking.service.BaseService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.Retrofit;

public class AuthenticationService extends BaseService<IRetrofitAuthenticationService> implements IAuthenticationService {

    /**
     * Receives token and logout results; while it is null, those successes are dropped.
     */
    private IAuthenticationDelegate mDelegate;
    private IResetPasswordDelegate mResetDelegate;
    private ILoginTypesDelegate mLoginTypesDelegate;

    /**
     * Passed into every ACACallback created here; the blocking refresh path parses errors through
     * ErrorUtil instead.
     */
    private ErrorParser<ACAError> mErrorParser;

    public AuthenticationService(Retrofit retrofit,
            IRetrofitAuthenticationService mService,
            ErrorParser<ACAError> errorParser) {
        super(retrofit, mService);
        mErrorParser = errorParser;
    }

    @Override
    public void requestSimpleAccessToken() {
        // The client-credentials grant with the client scope needs no user data.
        Map<String, String> params = new HashMap<>();
        params.put(ACAServiceConfig.AuthenticationParams.GRANT_TYPE, ACAServiceConfig.AuthenticationParams.CLIENT_CREDENTIALS);
        params.put(ACAServiceConfig.AuthenticationParams.SCOPE, ACAServiceConfig.Scope.CLIENT);

        // The delegate argument is evaluated at enqueue time, so a delegate set after this call is
        // not the one this callback was built with.
        mService.requestAccessToken(params).enqueue(new ACACallback<AuthenticationResponse, ACAError>(
                mDelegate,
                mErrorParser,
                ACAError.class,
                ACAError.Companion.getDEFAULT()) {
            @Override
            public void onSuccess(AuthenticationResponse t) {
                // Unlike the user token requests, this response is converted to a token without an
                // isToken check.
                if (mDelegate == null) return;
                OAuthAccessToken token = t.toToken();
                mDelegate.didReceiveSimpleAuthenticationToken(token);
            }
        });
    }

    @Override
    public void requestAccessToken(String username, String password) {
        Map<String, String> params = new HashMap<>();
        params.put(ACAServiceConfig.AuthenticationParams.USERNAME, username);
        params.put(ACAServiceConfig.AuthenticationParams.PASSWORD, password);
        // The grant type value reuses the PASSWORD key constant, and the scope is ALL rather than
        // the client scope used for the simple token.
        params.put(ACAServiceConfig.AuthenticationParams.GRANT_TYPE, ACAServiceConfig.AuthenticationParams.PASSWORD);
        params.put(ACAServiceConfig.AuthenticationParams.SCOPE, ACAServiceConfig.Scope.ALL);

        mService.requestAccessToken(params).enqueue(new ACACallback<AuthenticationResponse, ACAError>(
                mDelegate,
                mErrorParser,
                ACAError.class,
                ACAError.Companion.getDEFAULT()) {
            @Override
            public void onSuccess(AuthenticationResponse t) {
                if (mDelegate == null) return;

                // A successful response that is not a token ends here with no delegate call at
                // all.
                if (!t.isToken()) {
                    return;
                }

                OAuthAccessToken token = t.toToken();
                mDelegate.didReceiveAuthenticationToken(token);
            }
        });
    }

    @Override
    public void requestSSOAccessToken(String type, String idToken) {
        Map<String, String> params = new HashMap<>();
        // Sends the provider type and its ID token under an open-id grant; the result is handled
        // exactly like a password login.
        params.put(ACAServiceConfig.AuthenticationParams.TYPE, type);
        params.put(ACAServiceConfig.AuthenticationParams.TOKEN, idToken);
        params.put(ACAServiceConfig.AuthenticationParams.GRANT_TYPE, ACAServiceConfig.AuthenticationParams.OPEN_ID);
        params.put(ACAServiceConfig.AuthenticationParams.SCOPE, ACAServiceConfig.Scope.ALL);

        mService.requestAccessToken(params).enqueue(new ACACallback<AuthenticationResponse, ACAError>(
                mDelegate,
                mErrorParser,
                ACAError.class,
                ACAError.Companion.getDEFAULT()) {
            @Override
            public void onSuccess(AuthenticationResponse t) {
                if (mDelegate == null) return;

                if (!t.isToken()) {
                    return;
                }

                OAuthAccessToken token = t.toToken();
                mDelegate.didReceiveAuthenticationToken(token);
            }
        });
    }

    /**
     * Blocking form of refreshToken that runs on the calling thread. It returns either the parsed
     * token response or an AuthenticationError, both typed as AuthenticationResponseBase, so
     * callers must check which one they received.
     */
    @Override
    public AuthenticationResponseBase requestRefreshToken(OAuthAccessToken refreshToken) {
        Map<String, String> params = new HashMap<>();
        params.put(ACAServiceConfig.AuthenticationParams.GRANT_TYPE, ACAServiceConfig.AuthenticationParams.REFRESH_TOKEN);
        params.put(ACAServiceConfig.AuthenticationParams.SCOPE, ACAServiceConfig.Scope.ALL);
        // refreshToken must be non-null, because its stored refresh token string is read here.
        params.put(ACAServiceConfig.AuthenticationParams.REFRESH_TOKEN, refreshToken.getRefreshToken());

        try {
            Response<AuthenticationResponse> response =
                    mService.requestAccessToken(params).execute();

            // Only status 200 counts as success; any other code, including another 2xx such as
            // 204, goes to the error parser.
            if (response.code() == 200) {
                return response.body();
            } else {
                return ErrorUtil.Companion.parseAuthenticationError(getRetrofit(), response);
            }


        } catch (IOException e) {
            // An I/O failure becomes an AuthenticationError with code 500 and the exception's
            // localized message, so it returns an object instead of throwing.
            return new AuthenticationError(500, e.getLocalizedMessage());
        }
    }

    /**
     * Asynchronous form of requestRefreshToken with the same parameters; success is reported
     * through didReceiveAuthenticationToken, the same callback as a fresh login.
     */
    @Override
    public void refreshToken(OAuthAccessToken refreshToken) {
        Map<String, String> params = new HashMap<>();
        params.put(ACAServiceConfig.AuthenticationParams.GRANT_TYPE, ACAServiceConfig.AuthenticationParams.REFRESH_TOKEN);
        params.put(ACAServiceConfig.AuthenticationParams.SCOPE, ACAServiceConfig.Scope.ALL);
        params.put(ACAServiceConfig.AuthenticationParams.REFRESH_TOKEN, refreshToken.getRefreshToken());

        mService.requestAccessToken(params).enqueue(new ACACallback<AuthenticationResponse, ACAError>(
                mDelegate,
                mErrorParser,
                ACAError.class,
                ACAError.Companion.getDEFAULT()) {
            @Override
            public void onSuccess(AuthenticationResponse t) {
                if (mDelegate == null) return;

                if (!t.isToken()) {
                    return;
                }

                OAuthAccessToken token = t.toToken();
                mDelegate.didReceiveAuthenticationToken(token);
            }
        });
    }

    @Override
    public void requestResetPassword(String email) {
        Map<String, String> params = new HashMap<>();
        // The email goes under a literal key instead of a config constant.
        params.put("email", email);

        // Errors go to the reset delegate captured here.
        mService.requestResetPassword(params).enqueue(new ACACallback<Void, ACAError>(
                mResetDelegate,
                mErrorParser,
                ACAError.class,
                ACAError.Companion.getDEFAULT()) {
            @Override
            public void onSuccess(Void response) {
                if (mResetDelegate == null) return;
                mResetDelegate.didResetPassword();
            }
        });
    }

    @Override
    public void requestLoginTypes(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);

        // The login-types delegate, not mDelegate, is the delegate argument given to this
        // callback.
        mService.requestLoginTypes(params).enqueue(new ACACallback<LoginTypes, ACAError>(
                mLoginTypesDelegate,
                mErrorParser,
                ACAError.class,
                ACAError.Companion.getDEFAULT()) {
            @Override
            public void onSuccess(LoginTypes t) {
                if (mLoginTypesDelegate == null) return;
                // The types list from the response is forwarded unchanged.
                ArrayList<String> types = t.getTypes();
                mLoginTypesDelegate.didReceiveLoginTypes(types);
            }
        });
    }

    @Override
    public void logout() {
        // VoidCallback is built without the error parser or any delegate; only its onSuccess here
        // notifies mDelegate, through didLogout.
        mService.logout().enqueue(new VoidCallback() {
            @Override
            public void onSuccess() {
                if (mDelegate == null) return;
                mDelegate.didLogout();
            }
        });
    }

    @Override
    public void setDelegate(IAuthenticationDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void setResetDelegate(IResetPasswordDelegate delegate) {
        mResetDelegate = delegate;
    }

    @Override
    public void setLoginTypesDelegate(ILoginTypesDelegate delegate) {
        mLoginTypesDelegate = delegate;
    }
}
