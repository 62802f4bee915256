/*
 * Shows a paged list of view models in a RecyclerView, with pull-to-refresh, a timed horizontal
 * progress bar and an empty-set view. Views are bound and the adapter and RecyclerView are set up
 * in inject, which BaseFragment.onCreateView calls; the swipe and scroll listeners are added in
 * onActivityCreated. Each resume clears the adapter, resets skip to "0", applies it to the
 * ODataQuery and asks the presenter to fetch. Results handed to didFetchData stop the progress
 * indicators and are appended to the adapter. Paging past the first page depends on a subclass
 * changing skip and overriding loadNextPage.
 */
package com.elririx.aca_regus.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.application.AccessControlApplication;
import com.elririx.aca_regus.base.presenter.IBaseListPresenter;
import com.elririx.aca_regus.config.AccessControlConfig;
import com.elririx.aca_regus.utils.IFontService;
import com.elririx.aca_regus.utils.ISharedPreferencesUtil;
import com.elririx.aca_regus.view.EmptySetView;
import com.elririx.aca_service.config.ACAEnvironment;
import com.elririx.clayodata.ODataQuery;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The class BaseListFragment is responsible for holding common code for
 * all inheriting list fragment.
 *
 * @param <ViewModel> The view model instance for the list fragment
 */
public abstract class BaseListFragment<P extends IBaseListPresenter.Action, ViewModel extends BaseViewModel, A extends BaseRecyclerViewAdapter<ViewModel, BaseRecyclerViewAdapter.BaseRecyclerViewHolder<ViewModel>>> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IBaseListPresenter.View {

    //region - Instance variables
    protected A mAdapter;
    /**
     * Separate from BaseFragment's injected field of the same name; this one supplies the accent
     * color, the layout manager and the background colors used below.
     */
    @Inject
    Context context;
    @Inject
    public ACAEnvironment clayEnvironment;
    @Inject
    public ISharedPreferencesUtil sharedPreferencesUtil;
    @Inject
    public IFontService fontService;

    /**
     * Created in setupFragment, so it is null until onActivityCreated has run.
     */
    protected EndlessRecyclerOnScrollListener mScrollListener;

    /**
     * The five bound views are assigned by BaseListFragment_ViewBinding and set back to null on
     * unbind.
     */
    @BindView(R.id.root)
    public RelativeLayout root;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.item_list)
    public RecyclerView itemList;


    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.empty_set_view)
    public EmptySetView emptySetView;

    /**
     * Null unless a subclass sets it; once set, it is attached to itemList at setup and again
     * after every page.
     */
    protected ItemTouchHelper mItemTouchHelper;

    /**
     * Set in onAttach only when the host is a BaseActivity, and cleared in onDetach; onCreate
     * dereferences it, so the host must be a BaseActivity.
     */
    private BaseActivity mActivity;
    /**
     * Page offset passed to ODataQuery.skip. This class only ever sets it to "0", and onLoadMore
     * treats "0" or null as meaning there is no further page.
     */
    protected String skip = "0";
    private ScrollDelegate scrollDelegate;
    protected ODataQuery mQuery;
    private AccessControlConfig.ListFragmentMode mMode = AccessControlConfig.ListFragmentMode.LIST;
    private ObjectAnimator animation;
    protected AccessControlApplication application;


    //endregion


    //region - Getters & Setters
    public void setScrollDelegate(ScrollDelegate scrollDelegate) {
        this.scrollDelegate = scrollDelegate;
    }

    public ODataQuery getQuery() {
        return mQuery;
    }

    public void setQuery(ODataQuery query) {
        mQuery = query;
    }

    public void setMode(AccessControlConfig.ListFragmentMode mode) {
        // Read only by setupFragment, so a mode set after onActivityCreated does not change
        // whether pull-to-refresh is enabled.
        mMode = mode;
    }

    public AccessControlConfig.ListFragmentMode getMode() {
        return mMode;
    }
    //endregion


    //region - Fragment lifecycle

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (AccessControlApplication) mActivity.getApplication();
    }

    /**
     * configureAdapter has to run before configureRecyclerView, because updateAdapter hands
     * mAdapter to itemList.
     */
    @Override
    public void inject(View view) {
        super.inject(view);
        ButterKnife.bind(this, view);
        configureAdapter();
        configureRecyclerView();
    }

    /**
     * By now onCreateView has bound itemList and given it a LinearLayoutManager, which
     * setupFragment casts for the scroll listener.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
        configureHorizontalProgressBar();
        refreshFragmentData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    //endregion


    //region - View Configuration Methods

    protected void refreshFragmentData() {
        if (mAdapter != null) {
            mAdapter.clear();
        }
        skip = "0";
        configureQuery();
        fetchData();
    }

    /**
     * Fragments created with arguments skip this fetch, which leaves the loading to the subclass.
     */
    private void fetchData() {
        if (getArguments() == null) {
            getPresenter().fetchData(mQuery);
        }
    }

    /**
     * Creates the query on first use and stores whatever skip returns, with the current offset
     * applied.
     */
    protected void configureQuery() {
        if (mQuery == null) {
            mQuery = new ODataQuery();
        }
        mQuery = mQuery.skip(skip);
    }

    /**
     * nextPageURL is ignored in both overloads. For example, didFetchData(list, url) goes to
     * didFetchData(list), then to didFetchData(list, true), which hides the progress indicators
     * and adds the list.
     */
    protected void didFetchData(ArrayList<ViewModel> viewModels, String nextPageURL, boolean shouldAnimate) {
        didFetchData(viewModels, shouldAnimate);
    }

    protected void didFetchData(ArrayList<ViewModel> viewModels, String nextPageURL) {
        didFetchData(viewModels);
    }

    protected void didFetchData(ArrayList<ViewModel> viewModels) {
        didFetchData(viewModels, true);
    }


    protected void didFetchData(ArrayList<ViewModel> viewModels, boolean shouldAnimate) {
        if (shouldAnimate) {
            hideProgressBars();
        }
        refreshAdapter(viewModels);
    }


    private void refreshAdapter(ArrayList<ViewModel> viewModels) {
        // addAll appends, so pages accumulate; this class clears the adapter only in
        // refreshFragmentData and resetScroll.
        mAdapter.addAll(viewModels);
        refreshItemTouchHelper();
        // An empty list shows the empty-set view instead.
        toggleListVisible(mAdapter.getItemCount() > 0);
    }


    /**
     * Resets the bar to zero, tints its progress drawable with the accent color using SRC_IN, and
     * starts a partial fill.
     */
    public void configureHorizontalProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        progressBar.setMax(AccessControlConfig.ProgressBar.MAX_LOADING);

        Drawable drawable = progressBar.getProgressDrawable();
        int progressColor = ContextCompat.getColor(context, R.color.colorAccent);

        drawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        configureAnimation(AccessControlConfig.Timers.PROGRESS_BAR_DURATION);
    }

    /**
     * Math.random() returns a value in [0, 1), so the target runs from MIN_RANDOM_LOADING up to,
     * but not including, MAX_RANDOM_LOADING.
     */
    private void configureAnimation(long duration) {
        // Animate to a random point between 600 and 800 of the 1000 maximum
        int progress = (int) (Math.random() * (AccessControlConfig.ProgressBar.MAX_RANDOM_LOADING
                - AccessControlConfig.ProgressBar.MIN_RANDOM_LOADING)) + AccessControlConfig.ProgressBar.MIN_RANDOM_LOADING;
        animation = ObjectAnimator.ofInt(progressBar, "progress", progress);
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after cancel, so the bar is hidden only when
                // an animation actually reaches the maximum.
                progressBar.setVisibility(progressBar.getProgress() == progressBar.getMax() ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animation.start();
    }

    protected abstract void configureAdapter();

    @Override
    public abstract P getPresenter();

    protected void configureRecyclerView() {
        itemList.setLayoutManager(new LinearLayoutManager(context));
        itemList.setHasFixedSize(true);
        refreshItemTouchHelper();
        updateAdapter();
    }

    protected void refreshItemTouchHelper() {
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(itemList);
        }
    }

    protected void updateAdapter() {
        itemList.setAdapter(mAdapter);
    }

    protected void setupFragment() {
        // Pull-to-refresh works only in LIST mode, but the listener is registered in every mode.
        swipeRefreshLayout.setEnabled(mMode == AccessControlConfig.ListFragmentMode.LIST);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setOnRefreshListener(this);

        mScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) itemList.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // Loads another page only when an offset other than "0" is set and no loading row
                // is shown yet, so fast scrolling cannot queue duplicate requests.
                if (skip != null && !skip.contentEquals("0") && !mAdapter.hasLoading()) {
                    mAdapter.addLoadingSpinner();
                    loadNextPage();
                }
            }

            @Override
            public void onScrolled(int dx, int dy) {
                if (scrollDelegate != null) {
                    scrollDelegate.didScroll(dx, dy);
                }
            }
        };
        itemList.addOnScrollListener(mScrollListener);
    }

    /**
     * Unlike fetchData, this fetches even when the fragment has arguments; resetScroll sets skip
     * to "0" first, so the request starts at the first page.
     */
    @Override
    public void onRefresh() {
        resetScroll();
        getPresenter().fetchData(mQuery.skip(skip));
    }

    /**
     * Returns early once the views are unbound. Otherwise it stops the swipe spinner, removes the
     * loading row and lets the scroll listener fire again. It then animates the bar from its
     * current value to the maximum so that onAnimationEnd hides it.
     */
    protected void hideProgressBars() {
        if (swipeRefreshLayout == null) {
            return;
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        mAdapter.removeProgressBar();
        mScrollListener.setLoading(false);
        if (animation == null) {
            return;
        }
        if (animation.isRunning()) {
            animation.cancel();
        }
        animation.setIntValues(progressBar.getMax());
        animation.start();
    }

    /**
     * Empty hook that onLoadMore runs after adding the loading row; subclasses fetch the next page
     * here.
     */
    public void loadNextPage() {
    }

    /**
     * Stops the indicators first, then passes the error to the host activity, which shows either
     * the error or a no-connection message; a detached fragment shows nothing.
     */
    @Override
    public void displayFailure(Throwable t) {
        hideProgressBars();
        if (mActivity == null) {
            return;
        }
        mActivity.displayFailure(t);
    }

    protected int getQueryHint() {
        return R.string.empty_string;
    }

    /**
     * mScrollListener is null until setupFragment has run.
     */
    private void resetScroll() {
        skip = "0";
        mAdapter.clear();
        if (mScrollListener == null) {
            return;
        }
        mScrollListener.reset();
    }

    /**
     * White behind a visible list and transparent while the empty-set view shows; returns early
     * once the views are unbound.
     */
    protected void toggleListVisible(boolean isVisible) {
        if (itemList == null) {
            return;
        }
        itemList.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        emptySetView.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
        int backgroundColor = isVisible ? android.R.color.white : android.R.color.transparent;
        swipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
    }
    //endregion


}
