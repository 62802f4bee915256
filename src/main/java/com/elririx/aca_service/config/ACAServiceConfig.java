/*
 * Groups the service's REST paths, OAuth request parameter names, scope strings and numeric codes
 * as constants in nested holder classes. Paths containing {deviceId} are templates whose
 * placeholder must be filled in with a device identifier before the request is sent.
 */
package com.elririx.aca_service.config;

public class ACAServiceConfig {
    /**
     * The nested classes are inner, not static, but their compile-time constants are still read
     * statically, for example ACAServiceConfig.Endpoint.GET_TOKEN.
     */
    public class Endpoint extends ConstantsHolderClass {
        // Authentication
        public static final String GET_TOKEN = "/oauth/token";
        public static final String LOGOUT = "/v1/oauth/logout";
        public static final String RESET_PASSWORD = "/v1/oauth/reset_password";
        public static final String LOGIN_TYPES = "/v1/oauth/get_login_types";

        // Users
        public static final String GET_ME = "/v1/users/me";
        public static final String DEVICE = "/v1/users/devices/{deviceId}";
        public static final String ACTIVATE_DEVICE = "/v1/users/devices";
        public static final String GET_MKEY = "/v1/users/devices/{deviceId}/mkey";
    }

    public class AuthenticationParams extends ConstantsHolderClass {
        public static final String TYPE = "type";
        public static final String TOKEN = "token";
        public static final String USERNAME = "username";
        public static final String PASSWORD = "password";
        public static final String SCOPE = "scope";
        public static final String OPEN_ID = "openid";
        public static final String GRANT_TYPE = "grant_type";
        public static final String REFRESH_TOKEN = "refresh_token";
        public static final String CLIENT_CREDENTIALS = "client_credentials";
    }

    public class Scope extends ConstantsHolderClass {
        /**
         * Each scope value is a space-separated list, so a single scope parameter can request
         * several permissions at once.
         */
        public static final String CLIENT = "reset_password user_login_types";
        public static final String ALL = "read_centres view_events read_inventories read_locks read_bookings user_devices";
    }

    public class Code extends ConstantsHolderClass {
        public static final int UNKNOWN = 404;
        public static final int DEVICE_ALREADY_ACTIVATED = 405;
    }
}
