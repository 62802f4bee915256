/*
 * Base adapter that keeps a list of view models, inflates one item layout for every row, and hands
 * each row's model to a holder, which binds it and then refreshes its views. Subclasses supply
 * createHolder. The holder base class tags its root view with itself and registers itself as that
 * view's click listener. The list is changed through add, addAll, clear and removeProgressBar, and
 * each of these notifies the RecyclerView. add posts its notification through a Handler created in
 * the constructor, so the adapter must be built on a thread that has a Looper.
 */
package com.elririx.aca_regus.base;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.aca_regus.utils.IFontService;

import java.util.ArrayList;

public abstract class BaseRecyclerViewAdapter<ViewModel extends BaseViewModel, ViewHolder extends BaseRecyclerViewAdapter.BaseRecyclerViewHolder<ViewModel>> extends RecyclerView.Adapter<ViewHolder> {

    protected int mItemLayoutID;
    protected IFontService mFontService;
    /**
     * Backing list, also handed out by getList; changes made through that reference skip the
     * notify calls below.
     */
    protected ArrayList<ViewModel> mList;
    private final Handler mHandler;
    /**
     * Set by addLoadingSpinner and cleared by removeProgressBar; it is the only gate on whether
     * removal searches for a PROGRESS row.
     */
    private boolean hasLoading = false;

    // ************************
    // Constructor
    // ************************
    public BaseRecyclerViewAdapter(int mItemLayoutID, IFontService fontService) {
        this.mItemLayoutID = mItemLayoutID;
        this.mFontService = fontService;
        this.mList = new ArrayList<>();
        this.mHandler = new Handler();
    }

    public boolean hasLoading() {
        return hasLoading;
    }

    public int getItemLayoutID() {
        return mItemLayoutID;
    }

    // ************************
    // Abstract methods
    // ************************
    protected abstract ViewHolder createHolder(View itemView);

    // ************************
    // Adapter methods
    // ************************
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used: every row is inflated from mItemLayoutID and is not attached to
        // the parent here (attachToRoot false), because the RecyclerView attaches it later.
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(mItemLayoutID, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.updateView(mList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Row type comes from the model, for example BaseViewModel.Type.PROGRESS (2000) for a
        // loading row; models built without a type report 0.
        return mList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public ArrayList<ViewModel> getList() {
        return mList;
    }

    // ************************
    // Abstract ViewHolder
    // ************************
    public static abstract class BaseRecyclerViewHolder<ModelType> extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View mView;
        public final IFontService mFontService;
        protected ModelType mItem;

        // ************************
        // Constructor
        // ************************
        public BaseRecyclerViewHolder(View view, IFontService fontService) {
            super(view);
            mView = view;
            mView.setTag(this);
            mView.setOnClickListener(this);
            mFontService = fontService;
        }

        /**
         * The item is stored first because bind and updateUI read it through mItem, and bind
         * always runs before updateUI.
         */
        public void updateView(ModelType item){
            mItem = item;

            //Bind elements of the item
            bind();

            //Initialize UI
            updateUI();
        }

        public ModelType getItem() {
            return mItem;
        }

        // ************************
        // Abstract ViewHolder
        // ************************
        public abstract void bind();

        public abstract void updateUI();

        // ************************
        // Context
        // ************************
        public Context getContext() {
            return this.mView.getContext();
        }

        // ************************
        // Handle
        // ************************
        public ImageView getHandle() {
            // The default has no drag handle; subclasses may override this.
            return null;
        }

        // ************************
        // Implements onClick
        // ************************
        @Override
        public void onClick(View view) {

        }
    }

    public void add(ViewModel item) {
        mList.add(item);

        // The notification is posted to the Handler's thread instead of being sent at once, unlike
        // addAll and clear, which notify immediately.
        mHandler.post(this::notifyDataSetChanged);
    }

    public void addAll(ArrayList<ViewModel> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void removeProgressBar()  {
        if(hasLoading){
            ViewModel progress = null;
            // Finds the first PROGRESS row. If there is none, progress stays null and remove(null)
            // leaves the list unchanged, but the flag is still cleared and a refresh is still
            // sent.
            for (ViewModel model : mList) {
                if(model.getType() == BaseViewModel.Type.PROGRESS){
                    progress = model;
                    break;
                }
            }
            mList.remove(progress);
            hasLoading = false;
            notifyDataSetChanged();
        }
    }

    /**
     * Only raises the flag; a PROGRESS row has to be added to the list separately for
     * removeProgressBar to find it.
     */
    public void addLoadingSpinner() {
        hasLoading = true;
    }
}
