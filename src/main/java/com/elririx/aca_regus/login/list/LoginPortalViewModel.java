/*
 * Holds only a portal type string, which decides the button's label.
 */
package com.elririx.aca_regus.login.list;

public class LoginPortalViewModel {
    private String mType;

    public LoginPortalViewModel(String type) {
        mType = type;
    }

    public String getType() { return mType; }
}
