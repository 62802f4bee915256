package com.elririx.aca_service.services

import com.elririx.aca_service.delegates.authentication.IAuthOperationDelegate

/**
 * A base interface for all services that include all of the required core protocol implementations.
 */
interface IBaseService : com.elririx.claynetworking.service.IBaseService {
  /**
   * Sets the authentication operation delegate to [delegate].
   */
  fun setAuthOperationDelegate(delegate: IAuthOperationDelegate)
}
