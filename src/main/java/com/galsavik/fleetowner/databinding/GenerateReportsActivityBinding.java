/*
 * Holds typed references to the 49 views of the activity_generate_reports layout, which include
 * spinners, radio groups, check boxes, a switch and an auto-complete text field. It also keeps a
 * bindable GenerateReportsViewModel in mModels. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id and substitute
 * DataBindingUtil.getDefaultComponent() when no component is passed, while bind wraps a tree
 * already inflated from the layout. A concrete subclass passes every view through the constructor
 * and implements setModels, and getModels reads back what it stored.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.generate_reports.GenerateReportsViewModel;

public abstract class GenerateReportsActivityBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setModels can assign it; it is null until then, and getModels
     * returns it as stored.
     */
    @Bindable
    protected GenerateReportsViewModel mModels;
    /**
     * Declared as a RelativeLayout here, while the field of the same name in the live alerts
     * binding is a LinearLayout, so code shared by the two screens cannot treat both as one type.
     */
    @NonNull
    public final RelativeLayout actionbarLl;
    @NonNull
    public final RelativeLayout alertsRl;
    @NonNull
    public final ImageButton backIb;
    @NonNull
    public final TextView byTripIdTv;
    @NonNull
    public final TextView byVehicleTv;
    @NonNull
    public final ImageView calenderImg;
    @NonNull
    public final CheckBox cbExcel;
    @NonNull
    public final CheckBox cbPdf;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final RelativeLayout deviceRl;
    @NonNull
    public final LinearLayout distanceLl;
    /**
     * Both radio groups are exposed alongside the four RadioButton fields; which buttons sit in
     * which group is decided by the layout, not by this class.
     */
    @NonNull
    public final RadioGroup distanceRadioGroup;
    @NonNull
    public final ImageView downArrowIv;
    @NonNull
    public final RelativeLayout driverRl;
    @NonNull
    public final ImageView emptyIv;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final AutoCompleteTextView etTripId;
    @NonNull
    public final RelativeLayout frequencyRl;
    @NonNull
    public final LinearLayout generateLl;
    @NonNull
    public final LinearLayout generateReportLl;
    @NonNull
    public final RelativeLayout geofenceRl;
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
    public final ImageView removeTemplateIv;
    @NonNull
    public final LinearLayout reportTypeLl;
    @NonNull
    public final TextView selectAlert;
    @NonNull
    public final TextView selectDevice;
    @NonNull
    public final TextView selectDriver;
    @NonNull
    public final TextView selectGeofence;
    @NonNull
    public final TextView selectVehicle;
    @NonNull
    public final LinearLayout simtrackLl;
    @NonNull
    public final RadioGroup simtrackRadioGroup;
    /**
     * Four Spinner fields follow in a row and differ only by name, so the constructor argument
     * order alone decides which spinner lands in which field.
     */
    @NonNull
    public final Spinner spinnerFrequency;
    @NonNull
    public final Spinner spinnerReportType;
    @NonNull
    public final Spinner spinnerTemplate;
    @NonNull
    public final Spinner spinnerTripStatusType;
    @NonNull
    public final LinearLayout switchBtnLl;
    @NonNull
    public final RelativeLayout templateRl;
    @NonNull
    public final RelativeLayout tripsStatusRl;
    @NonNull
    public final TextView tvHeader;
    /**
     * A SwitchCompat rather than the framework Switch, so the matching view in the layout must be
     * a SwitchCompat for this field to be filled.
     */
    @NonNull
    public final SwitchCompat vehicleHistorySwitchBtn;
    @NonNull
    public final RelativeLayout vehicleRl;

    /**
     * Parameters follow the alphabetical order of the field declarations, and each is stored once
     * into its final field. With 49 views and many repeated types, for example ten TextViews and
     * ten RelativeLayouts, swapping two same-typed arguments still compiles but silently wires the
     * wrong view.
     */
    public GenerateReportsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout actionbarLl, RelativeLayout alertsRl, ImageButton backIb, TextView byTripIdTv, TextView byVehicleTv, ImageView calenderImg, CheckBox cbExcel, CheckBox cbPdf, TextView dateTv, RelativeLayout deviceRl, LinearLayout distanceLl, RadioGroup distanceRadioGroup, ImageView downArrowIv, RelativeLayout driverRl, ImageView emptyIv, TextView emptyTv, AutoCompleteTextView etTripId, RelativeLayout frequencyRl, LinearLayout generateLl, LinearLayout generateReportLl, RelativeLayout geofenceRl, LinearLayout goLl, ImageView imagePdf, LinearLayout linearPdf, LinearLayout mainLl, RelativeLayout noDataRl, RadioButton rbConsolidated, RadioButton rbDetailed, RadioButton rbFleet, RadioButton rbVehicle, ImageView removeTemplateIv, LinearLayout reportTypeLl, TextView selectAlert, TextView selectDevice, TextView selectDriver, TextView selectGeofence, TextView selectVehicle, LinearLayout simtrackLl, RadioGroup simtrackRadioGroup, Spinner spinnerFrequency, Spinner spinnerReportType, Spinner spinnerTemplate, Spinner spinnerTripStatusType, LinearLayout switchBtnLl, RelativeLayout templateRl, RelativeLayout tripsStatusRl, TextView tvHeader, SwitchCompat vehicleHistorySwitchBtn, RelativeLayout vehicleRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.alertsRl = alertsRl;
        this.backIb = backIb;
        this.byTripIdTv = byTripIdTv;
        this.byVehicleTv = byVehicleTv;
        this.calenderImg = calenderImg;
        this.cbExcel = cbExcel;
        this.cbPdf = cbPdf;
        this.dateTv = dateTv;
        this.deviceRl = deviceRl;
        this.distanceLl = distanceLl;
        this.distanceRadioGroup = distanceRadioGroup;
        this.downArrowIv = downArrowIv;
        this.driverRl = driverRl;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
        this.etTripId = etTripId;
        this.frequencyRl = frequencyRl;
        this.generateLl = generateLl;
        this.generateReportLl = generateReportLl;
        this.geofenceRl = geofenceRl;
        this.goLl = goLl;
        this.imagePdf = imagePdf;
        this.linearPdf = linearPdf;
        this.mainLl = mainLl;
        this.noDataRl = noDataRl;
        this.rbConsolidated = rbConsolidated;
        this.rbDetailed = rbDetailed;
        this.rbFleet = rbFleet;
        this.rbVehicle = rbVehicle;
        this.removeTemplateIv = removeTemplateIv;
        this.reportTypeLl = reportTypeLl;
        this.selectAlert = selectAlert;
        this.selectDevice = selectDevice;
        this.selectDriver = selectDriver;
        this.selectGeofence = selectGeofence;
        this.selectVehicle = selectVehicle;
        this.simtrackLl = simtrackLl;
        this.simtrackRadioGroup = simtrackRadioGroup;
        this.spinnerFrequency = spinnerFrequency;
        this.spinnerReportType = spinnerReportType;
        this.spinnerTemplate = spinnerTemplate;
        this.spinnerTripStatusType = spinnerTripStatusType;
        this.switchBtnLl = switchBtnLl;
        this.templateRl = templateRl;
        this.tripsStatusRl = tripsStatusRl;
        this.tvHeader = tvHeader;
        this.vehicleHistorySwitchBtn = vehicleHistorySwitchBtn;
        this.vehicleRl = vehicleRl;
    }

    public abstract void setModels(@Nullable GenerateReportsViewModel ViewModels);

    @Nullable
    public GenerateReportsViewModel getModels() {
        return mModels;
    }

    @NonNull
    public static GenerateReportsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers that never configured one get the process-wide
        // default from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GenerateReportsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All parent-aware inflation ends here: attachToRoot true adds the new tree to root, while
        // false uses root only for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_reports, root, attachToRoot, component);
    }

    @NonNull
    public static GenerateReportsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GenerateReportsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, leaving the caller to install getRoot(), for example
        // with setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_reports, null, false, component);
    }

    public static GenerateReportsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GenerateReportsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding registered for R.layout.activity_generate_reports is
        // of this type.
        return (GenerateReportsActivityBinding)bind(component, view, R.layout.activity_generate_reports);
    }
}
