/*
 * Declares the typed view holder for the user layout: fourteen view fields (containers, the search
 * EditText, the add controls, a ProgressBar, a TextView, a RecyclerView inside a NestedScrollView
 * under a SwipeRefreshLayout) plus a bindable UserViewModel. The static inflate and bind methods
 * build instances from R.layout.activity_user. They use DataBindingUtil's default component unless
 * a component is passed. A subclass supplies setViewModel and the actual binding logic.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.user.view_model.UserViewModel;

public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  /**
   * In the subclass this field is bound two ways to the view model's searchText.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CardView geofenceSearchcardView;

  @NonNull
  public final LinearLayout globalSearchLl;

  /**
   * Each of ibBack, ivAdd and llAddNewUser gets a click listener in the subclass that forwards its
   * view id to the view model.
   */
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAddNewUser;

  @NonNull
  public final LinearLayout llSearchGlobal;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final RecyclerView userRv;

  @NonNull
  public final SwipeRefreshLayout userSwipeRefresh;

  /**
   * Null until setViewModel is called. The subclass reads it both for the search text and on every
   * click.
   */
  @Bindable
  protected UserViewModel mViewModel;

  /**
   * Every view is stored as passed. _localFieldCount is the number of observable fields the
   * subclass watches; the implementation passes 1, for the search-text LiveData.
   */
  public ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarLl, EditText etSearch, CardView geofenceSearchcardView,
      LinearLayout globalSearchLl, ImageButton ibBack, ImageView ivAdd, LinearLayout llAddNewUser,
      LinearLayout llSearchGlobal, LinearLayout llUser, NestedScrollView nestedScrollView,
      TextView noDataTv, ProgressBar progressLoadMore, RecyclerView userRv,
      SwipeRefreshLayout userSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.etSearch = etSearch;
    this.geofenceSearchcardView = geofenceSearchcardView;
    this.globalSearchLl = globalSearchLl;
    this.ibBack = ibBack;
    this.ivAdd = ivAdd;
    this.llAddNewUser = llAddNewUser;
    this.llSearchGlobal = llSearchGlobal;
    this.llUser = llUser;
    this.nestedScrollView = nestedScrollView;
    this.noDataTv = noDataTv;
    this.progressLoadMore = progressLoadMore;
    this.userRv = userRv;
    this.userSwipeRefresh = userSwipeRefresh;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views start detached.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast assumes the view came from activity_user.
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
