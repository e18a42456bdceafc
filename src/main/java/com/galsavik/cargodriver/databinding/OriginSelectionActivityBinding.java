/*
 * Exposes origin_selection_activity as typed fields, plus a bindable OriginSelectionViewModel. The
 * fields are a header with a back button and a title, a search EditText, a RecyclerView inside a
 * SwipeRefreshLayout and a NestedScrollView, a load-more ProgressBar and an empty-state TextView.
 * The inflate and bind overloads resolve this layout id through ViewDataBinding; the deprecated
 * ones take an explicit component and the rest use DataBindingUtil's default. The subclass binds
 * the search text to the view model in both directions.
 */
package com.galsavik.cargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.create_trip.viewmodel.OriginSelectionViewModel;

public abstract class OriginSelectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cdPoiActionbarLl;

  /**
   * The subclass keeps its text in step with viewModel.searchText in both directions.
   */
  @NonNull
  public final EditText cdtPoiEtSearch;

  @NonNull
  public final ImageButton cdtPoiIbBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final RecyclerView userRv;

  @NonNull
  public final SwipeRefreshLayout userSwipeRefresh;

  /**
   * Set it through setViewModel so the subclass flags a rebind; assigning the field directly would
   * not.
   */
  @Bindable
  public OriginSelectionViewModel mViewModel;

  /**
   * The subclass passes _localFieldCount as 1, for the searchText LiveData it observes.
   */
  public OriginSelectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cdPoiActionbarLl, EditText cdtPoiEtSearch,
      ImageButton cdtPoiIbBack, NestedScrollView nestedScrollView, TextView noDataTv,
      ProgressBar progressLoadMore, TextView tvClassName, RecyclerView userRv,
      SwipeRefreshLayout userSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdPoiActionbarLl = cdPoiActionbarLl;
    this.cdtPoiEtSearch = cdtPoiEtSearch;
    this.cdtPoiIbBack = cdtPoiIbBack;
    this.nestedScrollView = nestedScrollView;
    this.noDataTv = noDataTv;
    this.progressLoadMore = progressLoadMore;
    this.tvClassName = tvClassName;
    this.userRv = userRv;
    this.userSwipeRefresh = userSwipeRefresh;
  }

  /**
   * The subclass's implementation flags a rebind so that the new model's searchText is read and
   * observed.
   */
  public abstract void setViewModel(@Nullable OriginSelectionViewModel viewModel);

  @NonNull
  public static OriginSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. With attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OriginSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OriginSelectionActivityBinding>inflateInternal(inflater, R.layout.origin_selection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OriginSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OriginSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OriginSelectionActivityBinding>inflateInternal(inflater, R.layout.origin_selection_activity, null, false, component);
  }

  public static OriginSelectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OriginSelectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (OriginSelectionActivityBinding)bind(component, view, R.layout.origin_selection_activity);
  }
}
