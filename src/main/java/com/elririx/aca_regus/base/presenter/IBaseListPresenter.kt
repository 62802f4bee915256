/*
 * Groups the list-presenter contracts: an Action that adds fetching by OData query, and an empty
 * View.
 */
package com.elririx.aca_regus.base.presenter

import com.elririx.clayodata.ODataQuery

open class IBaseListPresenter : IBasePresenter {

    interface Action<T> : IBasePresenter.Action<View> {
        fun fetchData(mQuery: ODataQuery)
    }

    interface View : IBasePresenter.View {
    }
}
