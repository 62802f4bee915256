/*
 * Groups the access control app's fixed values into nested holder classes, one per concern: portal
 * type keys, animation and token-status codes, error bundle keys, delays, positions, request
 * codes, blur radius and progress bar bounds. LoginActivity reads the portal keys,
 * INPUT_ERROR_DELAY and CHOOSE_SERVICE.
 */
package com.elririx.aca_regus.config;

import com.elririx.aca_service.config.ConstantsHolderClass;

/**
 * This class holds config information about
 * the general access control application.
 */
public class AccessControlConfig {

    /**
     * Portal type strings compared with equals in LoginActivity.didSelectItem and
     * didGetLoginTypes. They are separate from the AccessControlOIDConfig paths. In LoginActivity,
     * STAFF leads to the "/employee" path, RZONE to "/staff", MY_REGUS to "/myregus", and ACA to
     * the empty path.
     */
    public static class Portals extends ConstantsHolderClass {
        public static final String ACA = "aca";
        public static final String MY_REGUS = "myregus";
        public static final String EMPLOYEE = "employee";
        public static final String STAFF = "staff";
        public static final String RZONE = "rzone";
    }

    public static class Animations extends ConstantsHolderClass {
        public static final int NONE = 1;
        public static final int PRESENT = 2;
        public static final int DISMISS = 3;
    }

    public static class Keys extends ConstantsHolderClass {
        public static final String ERRORCODE = "errorcode";
        public static final String ERRORMESSAGE = "errormessage";
    }

    /**
     * LoginActivity passes INPUT_ERROR_DELAY to Timer.schedule, which takes milliseconds, so an
     * invalid email error shows 2000 ms after the user leaves the field.
     */
    public static class Timers extends ConstantsHolderClass {
        public static final int NO_DURATION = 0;
        public static final int SPLASH_DURATION = 300;
        public static final int OPENING_DELAY = 500;
        public static final int OPENING_SUCCESS_DELAY = 3000;
        public static final int BLE_ACTIVATE_DELAY = 2000;
        public static final int ERROR_ANIMATION = 500;
        public static final int OPENING_ANIMATION_TRANSITION = 300;
        public static final int OPENING_ANIMATION = 3500;
        public static final int OPENING_FAILED_ANIMATION = 4500;
        public static final int INPUT_ERROR_DELAY = 2000;
        public static final int INPUT_DONE_DELAY = 500;
        public static final long PROGRESS_BAR_DURATION = 500;
    }

    public static class Positions extends ConstantsHolderClass {
        public static final int ARROW_DESTINATION = 250;
    }

    /**
     * LoginActivity uses this with startActivityForResult to recognise the return from the service
     * chooser.
     */
    public static class RequestCodes extends ConstantsHolderClass {
        public static final int CHOOSE_SERVICE = 1001;
    }

    public static class Blur extends ConstantsHolderClass {
        public static final float RADIUS = 25f;
    }

    public static class TokenStatus extends ConstantsHolderClass {
        public static final int NONE = 0;
        public static final int PRESENT = 1;
    }

    /**
     * MAX_LOADING (1000) lies above both random bounds (600 to 800).
     */
    public static class ProgressBar extends ConstantsHolderClass {
        public static final int MIN_RANDOM_LOADING = 600;
        public static final int MAX_RANDOM_LOADING = 800;
        public static final int MAX_LOADING = 1000;
    }

    /**
     * Has a single mode, LIST.
     */
    public enum ListFragmentMode {
        LIST
    }
}
