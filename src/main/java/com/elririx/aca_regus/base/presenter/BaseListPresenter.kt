/*
 * Base for list presenters: keeps the context, shared-preferences helper and authentication
 * service for subclasses, while its activation checks always return false and logout,
 * configureService and onResume do nothing.
 */
package com.elririx.aca_regus.base.presenter

import android.content.Context

import com.elririx.aca_regus.utils.ISharedPreferencesUtil
import com.elririx.aca_service.services.authentication.IAuthenticationService

abstract class BaseListPresenter<V : IBaseListPresenter.View>(
    protected var mContext: Context,
    protected var mSharedPreferences: ISharedPreferencesUtil,
    protected var mAuthenticationService: IAuthenticationService
) : IBaseListPresenter.Action<V> {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    protected lateinit var mView: V

    override fun isDeviceActivated(): Boolean {
        return false
    }

    override fun isActivationAttempted(): Boolean {
        return false
    }

    override fun logout() {

    }

    override fun configureService() {

    }

    override fun onResume() {

    }
}
