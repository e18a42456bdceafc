/*
 * Holds the views of the activity_video_alerts layout and its VideoAlertsViewModel variable.
 * Static factories either inflate that layout or attach to a view already inflated from it. The
 * constructor assigns every public final view field once from positional arguments. The view model
 * is kept in mModels and read back through getModels. Storing it is left to the abstract
 * setModels, which a subclass supplies. The overloads without a component pass DataBindingUtil's
 * default component on, and the overloads that take a component are marked deprecated.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.VideoAlertsViewModel;

public abstract class VideoAlertsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionbarLl;

  @NonNull
  public final LinearLayout alertLl;

  @NonNull
  public final RelativeLayout alertsRl;

  @NonNull
  public final ImageButton backIb;

  @NonNull
  public final CheckBox cbExcel;

  @NonNull
  public final CheckBox cbPdf;

  @NonNull
  public final RelativeLayout dateLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout distanceLl;

  @NonNull
  public final RadioGroup distanceRadioGroup;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout generateLl;

  @NonNull
  public final LinearLayout generateReportLl;

  @NonNull
  public final LinearLayout goLl;

  @NonNull
  public final ImageView imagePdf;

  @NonNull
  public final LinearLayout linearPdf;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final RelativeLayout noDataRl;

  @NonNull
  public final RadioButton rbConsolidated;

  @NonNull
  public final RadioButton rbDetailed;

  @NonNull
  public final RadioButton rbFleet;

  @NonNull
  public final RadioButton rbVehicle;

  @NonNull
  public final LinearLayout reportTypeLl;

  @NonNull
  public final TextView selectAlert;

  @NonNull
  public final TextView selectVehicle;

  @NonNull
  public final LinearLayout simtrackLl;

  @NonNull
  public final RadioGroup simtrackRadioGroup;

  @NonNull
  public final Spinner spinnerReportType;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final LinearLayout vehicleLl;

  @NonNull
  public final RelativeLayout vehicleRl;

  /**
   * Null until setModels stores a value; getModels returns the field directly, so it reflects
   * whatever the subclass last assigned.
   */
  @Bindable
  protected VideoAlertsViewModel mModels;

  /**
   * The parameters are positional and ordered alphabetically by field name. A subclass must pass
   * each view in exactly this order. Swapping two of the same type, such as the four RadioButtons
   * or the LinearLayouts, compiles but wires the wrong view to the field.
   */
  public VideoAlertsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionbarLl, LinearLayout alertLl, RelativeLayout alertsRl, ImageButton backIb,
      CheckBox cbExcel, CheckBox cbPdf, RelativeLayout dateLl, TextView dateTv,
      LinearLayout distanceLl, RadioGroup distanceRadioGroup, ImageView emptyIv, TextView emptyTv,
      LinearLayout generateLl, LinearLayout generateReportLl, LinearLayout goLl,
      ImageView imagePdf, LinearLayout linearPdf, LinearLayout mainLl, RelativeLayout noDataRl,
      RadioButton rbConsolidated, RadioButton rbDetailed, RadioButton rbFleet, RadioButton rbVehicle,
      LinearLayout reportTypeLl, TextView selectAlert, TextView selectVehicle, LinearLayout simtrackLl,
      RadioGroup simtrackRadioGroup, Spinner spinnerReportType, TextView tvHeader,
      LinearLayout vehicleLl, RelativeLayout vehicleRl) {
    // Java requires the super call first. It records the component, the root and the
    // observed-field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarLl = actionbarLl;
    this.alertLl = alertLl;
    this.alertsRl = alertsRl;
    this.backIb = backIb;
    this.cbExcel = cbExcel;
    this.cbPdf = cbPdf;
    this.dateLl = dateLl;
    this.dateTv = dateTv;
    this.distanceLl = distanceLl;
    this.distanceRadioGroup = distanceRadioGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.generateLl = generateLl;
    this.generateReportLl = generateReportLl;
    this.goLl = goLl;
    this.imagePdf = imagePdf;
    this.linearPdf = linearPdf;
    this.mainLl = mainLl;
    this.noDataRl = noDataRl;
    this.rbConsolidated = rbConsolidated;
    this.rbDetailed = rbDetailed;
    this.rbFleet = rbFleet;
    this.rbVehicle = rbVehicle;
    this.reportTypeLl = reportTypeLl;
    this.selectAlert = selectAlert;
    this.selectVehicle = selectVehicle;
    this.simtrackLl = simtrackLl;
    this.simtrackRadioGroup = simtrackRadioGroup;
    this.spinnerReportType = spinnerReportType;
    this.tvHeader = tvHeader;
    this.vehicleLl = vehicleLl;
    this.vehicleRl = vehicleRl;
  }

  /**
   * Abstract, so the subclass decides how storing the view model marks the views for refresh; null
   * is allowed by the annotation.
   */
  public abstract void setModels(@Nullable VideoAlertsViewModel models);

  @Nullable
  public VideoAlertsViewModel getModels() {
    return mModels;
  }

  @NonNull
  public static VideoAlertsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated layout is
    // added to root or only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAlertsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_alerts. The explicit type argument makes the result come
    // back as this binding type.
    return ViewDataBinding.<VideoAlertsActivityBinding>inflateInternal(inflater, R.layout.activity_video_alerts, root, attachToRoot, component);
  }

  @NonNull
  public static VideoAlertsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits a whole screen passed on through getRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoAlertsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the layout detached and without parent layout parameters.
    return ViewDataBinding.<VideoAlertsActivityBinding>inflateInternal(inflater, R.layout.activity_video_alerts, null, false, component);
  }

  public static VideoAlertsActivityBinding bind(@NonNull View view) {
    // For a view that already exists, such as one set as the content view, this returns the
    // binding for it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAlertsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_video_alerts; any other
    // layout's view fails here.
    return (VideoAlertsActivityBinding)bind(component, view, R.layout.activity_video_alerts);
  }
}
