/*
 * Hosts the environment list screen: it sets the layout id before the base activity's onCreate
 * runs, and injects its dependencies through the application component after the base injection.
 */
package com.elririx.aca_regus.environments

import android.os.Bundle

import com.elririx.aca_regus.R
import com.elririx.aca_regus.base.BaseActivity
import com.elririx.aca_regus.environments.presenter.IEnvironmentsPresenter

class EnvironmentsActivity : BaseActivity<IEnvironmentsPresenter.Action>() {

    override fun inject() {
        super.inject()
        this.application.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        layoutId = R.layout.activity_environments
        super.onCreate(savedInstanceState)
    }
}
