/*
 * Declares empty Action and View contracts for the enable-success screen, adding nothing beyond
 * the base presenter interface.
 */
package com.elririx.aca_regus.mkey.presenter;

import com.elririx.aca_regus.base.presenter.IBasePresenter;

public interface IMKeyEnableSuccessPresenter extends IBasePresenter {

    interface Action extends IBasePresenter.Action<IMKeyEnableSuccessPresenter.View>{
    }

    interface View extends IBasePresenter.View{

    }
}
