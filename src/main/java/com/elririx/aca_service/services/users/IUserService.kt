/*
 * Service contract: register a delegate, then request the current user, whose result goes to that
 * delegate.
 */
package com.elririx.aca_service.services.users

import com.elririx.aca_service.delegates.users.IUserDelegate
import com.elririx.aca_service.services.IBaseService

interface IUserService: IBaseService {
    fun setUserDelegate(delegate: IUserDelegate)

    fun getMe()
}
