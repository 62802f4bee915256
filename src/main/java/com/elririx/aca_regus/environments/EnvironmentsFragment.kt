/*
 * Lists the available environments and returns the user's choice to the host activity. The
 * injected presenter is attached to this fragment in onCreate. It supplies view models through
 * setDataSource, which hands them to the base list handling. Tapping a row saves that environment
 * to shared preferences, sets RESULT_OK with the activity's own intent and finishes the activity.
 */
package com.elririx.aca_regus.environments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.elririx.aca_regus.R
import com.elririx.aca_regus.base.BaseListFragment
import com.elririx.aca_regus.environments.list.ACAEnvironmentViewModel
import com.elririx.aca_regus.environments.list.EnvironmentRecyclerViewAdapter
import com.elririx.aca_regus.environments.list.IEnvironmentListDelegate
import com.elririx.aca_regus.environments.presenter.IEnvironmentsPresenter
import com.elririx.aca_service.config.ACAEnvironment

import javax.inject.Inject

class EnvironmentsFragment : BaseListFragment<
        IEnvironmentsPresenter.Action,
        ACAEnvironmentViewModel,
        EnvironmentRecyclerViewAdapter>(),
    IEnvironmentsPresenter.View, IEnvironmentListDelegate {

    @Inject
    lateinit var envPresenter: IEnvironmentsPresenter.Action

    override fun getPresenter() : IEnvironmentsPresenter.Action = envPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setView below, because envPresenter is lateinit and is unset until
        // injection runs.
        this.application.component.inject(this)
        presenter?.setView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        swipeRefreshLayout.isEnabled = false
    }

    override fun configureAdapter() {
        mAdapter = EnvironmentRecyclerViewAdapter(
            itemLayoutId = R.layout.environment_listitem_view,
            mDelegate = this,
            fontService = fontService
        )
    }

    override fun configureHorizontalProgressBar() {
        progressBar.visibility = View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mLayoutId = R.layout.list_fragment
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun didClickItem(environment: ACAEnvironment) {
        val intent = activity?.intent
        // The preference is written before finishing, so the caller already sees the new
        // environment when it handles the result.
        sharedPreferencesUtil.updateEnvironment(environment)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun setDataSource(environments: ArrayList<ACAEnvironmentViewModel>?) {
        // A null list is passed straight on to didFetchData.
        didFetchData(environments)
    }
}
