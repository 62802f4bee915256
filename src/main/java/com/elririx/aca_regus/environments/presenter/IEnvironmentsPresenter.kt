/*
 * Groups the environment list's View and Action contracts, narrowing the base list view to one
 * that accepts environment view models.
 */
package com.elririx.aca_regus.environments.presenter

import com.elririx.aca_regus.base.presenter.IBaseListPresenter
import com.elririx.aca_regus.environments.list.ACAEnvironmentViewModel

class IEnvironmentsPresenter : IBaseListPresenter() {
    interface View : IBaseListPresenter.View {

        fun setDataSource(mEnvironments: ArrayList<ACAEnvironmentViewModel>?)
    }
    interface Action : IBaseListPresenter.Action<View>
}
