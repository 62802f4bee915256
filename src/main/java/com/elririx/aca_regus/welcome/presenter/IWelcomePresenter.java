/*
 * Declares the welcome screen's presenter contract, whose single action, boot, works with the base
 * presenter's plain View.
 */
package com.elririx.aca_regus.welcome.presenter;

import com.elririx.aca_regus.base.presenter.IBasePresenter;

public interface IWelcomePresenter extends IBasePresenter {

    interface Action extends IBasePresenter.Action<IBasePresenter.View> {
        void boot();
    }

}
