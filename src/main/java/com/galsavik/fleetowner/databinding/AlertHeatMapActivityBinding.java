/*
 * Declares the typed view holder for the alert heat map screen. It has a final field per named
 * view (header, vehicle and alert pickers, date row, generate button, map card with its MapView,
 * and an empty-state panel) plus one bindable AlertHeatMapViewModel called models. Callers obtain
 * it through the static inflate or bind factories, which pass R.layout.activity_alert_heat_map to
 * ViewDataBinding and cast. The overloads without a component argument fill in the default one and
 * delegate to the deprecated overloads. Subclasses implement setModels, and getModels returns
 * whatever was stored last.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alert_heat_map.AlertHeatMapViewModel;

public abstract class AlertHeatMapActivityBinding extends ViewDataBinding {

    /**
     * Stays null until setModels runs. The subclass checks it on every click before calling into
     * it.
     */
    @Bindable
    protected AlertHeatMapViewModel mModels;
    @NonNull
    public final RelativeLayout actionbarLl;
    @NonNull
    public final LinearLayout alertLl;
    @NonNull
    public final RelativeLayout alertsRl;
    @NonNull
    public final ImageButton backIb;
    @NonNull
    public final ImageView calenderImg;
    @NonNull
    public final RelativeLayout dateRl;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final ImageView emptyIv;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final LinearLayout generateLl;
    @NonNull
    public final CardView mapCardview;
    @NonNull
    public final LinearLayout mapLl;
    @NonNull
    public final ScrollView mapNestedscrollView;
    /**
     * The binding only holds this MapView. Google Maps requires the owning screen to forward
     * lifecycle calls such as onCreate and onResume to it, and nothing here does so.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RelativeLayout noDataRl;
    @NonNull
    public final TextView selectAlert;
    @NonNull
    public final TextView selectVehicle;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final RelativeLayout vehicleRl;


    /**
     * Arguments are stored without checks, in the order the subclass passes them from its bindings
     * array. Several parameters share a type, so swapping two of them in the call would compile
     * and silently bind the wrong views.
     */
    public AlertHeatMapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout actionbarLl, LinearLayout alertLl, RelativeLayout alertsRl,
        ImageButton backIb, ImageView calenderImg, RelativeLayout dateRl, TextView dateTv,
        ImageView emptyIv, TextView emptyTv, LinearLayout generateLl,
        CardView mapCardview, LinearLayout mapLl, ScrollView mapNestedscrollView,
        MapView mapView, RelativeLayout noDataRl, TextView selectAlert,
        TextView selectVehicle, TextView tvHeader, RelativeLayout vehicleRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.alertLl = alertLl;
        this.alertsRl = alertsRl;
        this.backIb = backIb;
        this.calenderImg = calenderImg;
        this.dateRl = dateRl;
        this.dateTv = dateTv;
        this.emptyIv = emptyIv;
        this.emptyTv = emptyTv;
        this.generateLl = generateLl;
        this.mapCardview = mapCardview;
        this.mapLl = mapLl;
        this.mapNestedscrollView = mapNestedscrollView;
        this.mapView = mapView;
        this.noDataRl = noDataRl;
        this.selectAlert = selectAlert;
        this.selectVehicle = selectVehicle;
        this.tvHeader = tvHeader;
        this.vehicleRl = vehicleRl;
    }

    /**
     * Implementations record the model, flag it dirty and request a rebind. Null is accepted and
     * makes every click a no-op.
     */
    public abstract void setModels(@Nullable AlertHeatMapViewModel Models);

    @Nullable
    public AlertHeatMapViewModel getModels() {
        return mModels;
    }

    /**
     * Convenience overload that supplies the default component.
     */
    @NonNull
    public static AlertHeatMapActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(
            inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertHeatMapActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root immediately; otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<AlertHeatMapActivityBinding>inflateInternal(
            inflater, R.layout.activity_alert_heat_map, root, attachToRoot,
            component);
    }

    @NonNull
    public static AlertHeatMapActivityBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates detached, with no parent to provide layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertHeatMapActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AlertHeatMapActivityBinding>inflateInternal(
            inflater, R.layout.activity_alert_heat_map, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_alert_heat_map, rather than inflating a
     * new one.
     */
    public static AlertHeatMapActivityBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertHeatMapActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AlertHeatMapActivityBinding) bind(component, view,
            R.layout.activity_alert_heat_map);
    }

}
