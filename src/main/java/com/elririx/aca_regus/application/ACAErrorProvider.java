/*
 * Supplies the networking layer with a fallback error by returning the single default ACAError
 * kept on ACAError's companion.
 */
package com.elririx.aca_regus.application;

import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.error.IDefaultErrorProvider;

public class ACAErrorProvider implements IDefaultErrorProvider<ACAError> {

    @Override
    public ACAError provideDefaultError() {
        return ACAError.Companion.getDEFAULT();
    }
}
