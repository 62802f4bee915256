/*
 * Callback that a portal button uses to report which portal item was tapped.
 */
package com.elririx.aca_regus.login.list;

public interface ILoginPortalDelegate {
  void didSelectItem(LoginPortalViewModel listItem);
}
