/*
 * Callback that receives the list of login type strings, with failures reported as ACAError.
 */
package com.elririx.aca_service.delegates.authentication;

import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.delegate.IBaseDelegate;

import java.util.List;

public interface ILoginTypesDelegate extends IBaseDelegate<ACAError> {
    void didReceiveLoginTypes(List<String> loginTypes);
}
