/*
 * Callbacks from ACAInput for validation errors, using codes from ACAInput.Errors, and for the
 * start and end of editing.
 */
package com.elririx.aca_regus.components;

public interface IACAInputDelegate {

    void throwError(ACAInput input, int code);

    void startEditing(ACAInput input);

    void stopEditing(ACAInput input);
}
