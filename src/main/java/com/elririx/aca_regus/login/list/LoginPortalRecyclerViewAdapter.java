/*
 * Shows one portal button per view model, inflating the layout id given at construction and
 * passing the delegate to every holder. While binding, it records the holder for each portal type.
 * resetProgress uses that record to find a type's holder and restore its button once the work for
 * a tapped portal ends. setList replaces the whole list and redraws every row.
 */
package com.elririx.aca_regus.login.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.aca_regus.login.list.viewholders.LoginPortalViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginPortalRecyclerViewAdapter extends RecyclerView.Adapter<LoginPortalViewHolder> {
    private List<LoginPortalViewModel> mList = new ArrayList<>();
    private int mItemLayoutID;
    private Map<String, LoginPortalViewHolder> holderMap = new HashMap<>();

    private ILoginPortalDelegate mDelegate;

    public LoginPortalRecyclerViewAdapter(int itemLayoutID, ILoginPortalDelegate delegate) {
        mItemLayoutID = itemLayoutID;
        mDelegate = delegate;
    }

    @Override
    public LoginPortalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutID, parent, false);
        return new LoginPortalViewHolder(view, this.mDelegate);
    }

    @Override
    public void onBindViewHolder(LoginPortalViewHolder holder, int position) {
        LoginPortalViewModel viewModel = mList.get(position);
        // Keyed by type, so a later bind for the same type replaces the earlier entry.
        holderMap.put(viewModel.getType(), holder);
        holder.updateView(viewModel);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<LoginPortalViewModel> list) {
        // The caller's list is kept as given, not copied, so later changes to it show only after
        // another notify.
        mList = list;
        this.notifyDataSetChanged();
    }

    public void resetProgress(String tag) {
        LoginPortalViewHolder holder = holderMap.get(tag);

        // A tag with no bound holder is ignored.
        if (holder == null) return;

        holder.hideProgress();
    }
}
