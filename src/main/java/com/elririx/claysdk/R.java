package com.elririx.claysdk;

/**
 * Resource ids used by the SDK.
 */
public final class R {

    private R() {
    }

    public static final class drawable {


        private drawable() {
        }

        public static final int ic_launcher_api = 2131165308;
    }

    public static final class string {

        private string() {
        }

        public static final int aiddescription = 2131755037;
        public static final int app_name = 2131755038;
        public static final int servicedesc = 2131755152;
    }
}
