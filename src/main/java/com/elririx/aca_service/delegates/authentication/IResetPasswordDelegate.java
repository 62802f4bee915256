/*
 * Callback that signals a finished password reset, with failures reported as ACAError.
 */
package com.elririx.aca_service.delegates.authentication;

import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.delegate.IBaseDelegate;

public interface IResetPasswordDelegate extends IBaseDelegate<ACAError> {
    void didResetPassword();
}
