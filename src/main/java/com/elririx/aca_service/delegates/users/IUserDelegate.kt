/*
 * Delegate for a current-user request: didGet delivers the user, and IBaseDelegate is
 * parameterized with ACAError.
 */
package com.elririx.aca_service.delegates.users

import com.elririx.aca_service.models.User
import com.elririx.aca_service.models.error.ACAError
import com.elririx.claynetworking.delegate.IBaseDelegate

interface IUserDelegate: IBaseDelegate<ACAError> {

    fun didGet(me: User)

}
