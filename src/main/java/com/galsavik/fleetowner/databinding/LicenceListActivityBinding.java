/*
 * Declares fourteen view fields and a LicenceViewModel variable for activity_licence_list, plus
 * static factories. Each inflate overload ends in inflateInternal with that layout; the shorter
 * ones fill in no parent, no attaching, or the default binding component. The bind overloads wrap
 * a view tree already built from the same layout. setViewModel is left to a subclass, and
 * getViewModel reads mViewModel.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.licence_management.LicenceViewModel;

/**
 * Typed handle on the views of activity_licence_list and the LicenceViewModel bound to it.
 */
public abstract class LicenceListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final AppCompatTextView activeLicenceTv;

  @NonNull
  public final LinearLayout addLicenceDialogLl;

  @NonNull
  public final RelativeLayout countLl;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final AppCompatTextView lineTv;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final RecyclerView rvLicenceList;

  @NonNull
  public final RelativeLayout totalActiveTripsRl;

  @NonNull
  public final AppCompatTextView totalActiveTv;

  @NonNull
  public final AppCompatTextView totalTripQuotaCountTv;

  @NonNull
  public final AppCompatTextView totalTripQuotaTv;

  /**
   * Null until a view model is set; read by getViewModel.
   */
  @Bindable
  protected LicenceViewModel mViewModel;

  /**
   * Arguments must arrive in this order, and each is stored as-is into the matching final field.
   */
  public LicenceListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionbarLl, AppCompatTextView activeLicenceTv, LinearLayout addLicenceDialogLl,
      RelativeLayout countLl, ImageView emptyIv, TextView emptyTv, ImageButton ibBack,
      AppCompatTextView lineTv, RelativeLayout noDataRl, RecyclerView rvLicenceList,
      RelativeLayout totalActiveTripsRl, AppCompatTextView totalActiveTv,
      AppCompatTextView totalTripQuotaCountTv, AppCompatTextView totalTripQuotaTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.activeLicenceTv = activeLicenceTv;
    this.addLicenceDialogLl = addLicenceDialogLl;
    this.countLl = countLl;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.ibBack = ibBack;
    this.lineTv = lineTv;
    this.noDataRl = noDataRl;
    this.rvLicenceList = rvLicenceList;
    this.totalActiveTripsRl = totalActiveTripsRl;
    this.totalActiveTv = totalActiveTv;
    this.totalTripQuotaCountTv = totalTripQuotaCountTv;
    this.totalTripQuotaTv = totalTripQuotaTv;
  }

  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LicenceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is a detached view that the caller must
    // place, for example with setContentView.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LicenceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, attachToRoot decides whether the new views are added to it or only take their
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LicenceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the other deprecated ones take the component explicitly; the
    // non-deprecated overloads pass the default component into them.
    return ViewDataBinding.<LicenceListActivityBinding>inflateInternal(inflater, R.layout.activity_licence_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LicenceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and the views left unattached.
    return ViewDataBinding.<LicenceListActivityBinding>inflateInternal(inflater, R.layout.activity_licence_list, null, false, component);
  }

  public static LicenceListActivityBinding bind(@NonNull View view) {
    // Uses the default component, so the view must come from activity_licence_list.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenceListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from activity_licence_list.
    return (LicenceListActivityBinding)bind(component, view, R.layout.activity_licence_list);
  }
}
