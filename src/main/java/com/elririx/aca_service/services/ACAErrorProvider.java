/*
 * Supplies the shared ACAError default, the same value the authentication and MKey services pass
 * to their callbacks.
 */
package com.elririx.aca_service.services;

import com.elririx.aca_service.models.error.ACAError;
import com.elririx.claynetworking.error.IDefaultErrorProvider;

public class ACAErrorProvider implements IDefaultErrorProvider<ACAError> {
    @Override
    public ACAError provideDefaultError() {
        return ACAError.Companion.getDEFAULT();
    }
}
