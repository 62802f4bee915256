/*
 * Binds an empty Action contract to the base View type, with no view interface of its own.
 */
package com.elririx.aca_regus.mkey.presenter;

import com.elririx.aca_regus.base.presenter.IBasePresenter;

public interface IMKeyNotEnabledPresenter extends IBasePresenter {

    interface Action extends IBasePresenter.Action<IBasePresenter.View>{
    }
}
