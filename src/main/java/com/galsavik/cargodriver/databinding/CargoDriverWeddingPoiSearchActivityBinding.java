/*
 * Exposes the cargo_driver_wedding_poi_search_activity layout as typed fields, plus a bindable
 * POISearchRouteViewModel. The fields are a header, a back button, two AutoCompleteTextViews
 * (atFrom, atTo), a go button and a CardView. All static inflate and bind overloads resolve this
 * layout id through ViewDataBinding; the deprecated ones accept an explicit binding component and
 * the others use DataBindingUtil's default. setViewModel is declared abstract here, so the
 * subclass must implement it.
 */
package com.galsavik.cargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.weddingpoi.POISearchRouteViewModel;

public abstract class CargoDriverWeddingPoiSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarLl;

  @NonNull
  public final AutoCompleteTextView atFrom;

  @NonNull
  public final AutoCompleteTextView atTo;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final CardView cvSelected;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Holds whatever was last passed to setViewModel. The subclass's executeBindings never reads it.
   */
  @Bindable
  public POISearchRouteViewModel mViewModel;

  /**
   * _localFieldCount counts observable slots; the subclass passes 0.
   */
  public CargoDriverWeddingPoiSearchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarLl, AutoCompleteTextView atFrom,
      AutoCompleteTextView atTo, Button btnGo, CardView cvSelected, ImageButton ibBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.atFrom = atFrom;
    this.atTo = atTo;
    this.btnGo = btnGo;
    this.cvSelected = cvSelected;
    this.ibBack = ibBack;
  }

  /**
   * Declared here so code typed against this abstract class can set the model without casting to
   * the subclass.
   */
  public abstract void setViewModel(@Nullable POISearchRouteViewModel viewModel);

  @NonNull
  public static CargoDriverWeddingPoiSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. With attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoDriverWeddingPoiSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CargoDriverWeddingPoiSearchActivityBinding>inflateInternal(inflater, R.layout.cargo_driver_wedding_poi_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CargoDriverWeddingPoiSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoDriverWeddingPoiSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as every other overload, so all paths yield the same view tree.
    return ViewDataBinding.<CargoDriverWeddingPoiSearchActivityBinding>inflateInternal(inflater, R.layout.cargo_driver_wedding_poi_search_activity, null, false, component);
  }

  public static CargoDriverWeddingPoiSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoDriverWeddingPoiSearchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (CargoDriverWeddingPoiSearchActivityBinding)bind(component, view, R.layout.cargo_driver_wedding_poi_search_activity);
  }
}
