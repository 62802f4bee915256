/*
 * Builds the environment-selection list from the fixed ACAEnvironment.environments set rather than
 * from a remote query. setView attaches the view first. fetchData then wraps each environment in
 * an ACAEnvironmentViewModel and passes the whole list to that view.
 */
package com.elririx.aca_regus.environments.presenter

import android.content.Context
import com.elririx.aca_regus.base.presenter.BaseListPresenter
import com.elririx.aca_regus.base.presenter.IBaseListPresenter
import com.elririx.aca_regus.environments.list.ACAEnvironmentViewModel
import com.elririx.aca_regus.utils.ISharedPreferencesUtil
import com.elririx.aca_service.config.ACAEnvironment
import com.elririx.aca_service.services.authentication.IAuthenticationService
import com.elririx.clayodata.ODataQuery

class EnvironmentsPresenter(context: Context,
                            sharedPreferences: ISharedPreferencesUtil,
                            authenticationService: IAuthenticationService
) :
        BaseListPresenter<IEnvironmentsPresenter.View>(context,
                sharedPreferences,
                authenticationService), IEnvironmentsPresenter.Action {

    /**
     * This list is rebuilt from scratch on every fetchData call, so repeated fetches never pile up
     * duplicates.
     */
    private var mEnvironments: ArrayList<ACAEnvironmentViewModel>? = null


    override fun setView(view: IBaseListPresenter.View?) {
        // The view must implement IEnvironmentsPresenter.View; null or any other type makes this
        // cast throw.
        mView = view as IEnvironmentsPresenter.View
    }

    /**
     * The query is ignored, so any filter returns the same environments.
     */
    override fun fetchData(mQuery: ODataQuery) {
        mEnvironments = ArrayList()
        for (environment in ACAEnvironment.environments) {
            mEnvironments?.add(ACAEnvironmentViewModel(environment))
        }
        mView.setDataSource(mEnvironments)
    }

}
