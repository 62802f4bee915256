/*
 * Single-method callback, didClickEmptyStateAction, for reacting to a click on the empty-state
 * action.
 */
package com.elririx.aca_regus.base.list;

public interface IEmptyStateClickDelegate {

    void didClickEmptyStateAction();
}
