/*
 * Pairs one openDoor action with three view outcomes: opened, timed out, or access denied, the
 * last carrying the ClayException that caused it.
 */
package com.elririx.aca_regus.mkey.presenter;

import com.elririx.aca_regus.base.presenter.IBasePresenter;
import com.elririx.claysdk.api.error.ClayException;

public interface IMKeyOpenDoorPresenter extends IBasePresenter {

    interface Action extends IBasePresenter.Action<View>{
        void openDoor();
    }

    interface View extends IBasePresenter.View{
        void didOpenDoor();
        void didTimeOut();
        void didGetAccessDenied(ClayException error);
    }
}
