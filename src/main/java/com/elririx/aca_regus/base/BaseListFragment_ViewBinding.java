/*
 * Looks up the five list-fragment views by id in an inflated layout and stores them in the
 * fragment's public fields, then clears them again on unbind.
 */
package com.elririx.aca_regus.base;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.view.EmptySetView;

/**
 * The class BaseListFragment View Binding is responsible for binding the relative view components of the list fragment
 * along with the selected identities.
 */
public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing from source or the view has another
   * type, so every layout used with BaseListFragment needs all five ids.
   */
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'itemList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptySetView = Utils.findRequiredViewAsType(source, R.id.empty_set_view, "field 'emptySetView'", EmptySetView.class);
  }

  @Override
  public void unbind() {
    BaseListFragment target = this.target;
    // A second unbind throws because target is nulled first; after unbind, hideProgressBars and
    // toggleListVisible see null views and return early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.swipeRefreshLayout = null;
    target.itemList = null;
    target.progressBar = null;
    target.emptySetView = null;
  }
}
