/*
 * Binds MainActivity's four view fields to the views with the matching ids and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches the given source. A required view that is missing or of the wrong type makes the
 * lookup throw.
 */
package com.elririx.aca_regus.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.elririx.aca_regus.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.aca_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once: a second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets MainActivity's own null checks, such as those in
    // updateHeaderTitle and showMenu, see that the views are gone.
    target.headerTitle = null;
    target.mToolbar = null;
    target.mDrawer = null;
    target.mNavigationView = null;
  }
}
