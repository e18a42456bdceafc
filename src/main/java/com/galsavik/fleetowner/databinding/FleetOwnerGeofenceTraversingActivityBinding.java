package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.geofence.home.GeofenceTraversingViewModel;

/**
 * Binding for the layout activity_fleet_owner_geofence_traversing. Only ibBack gets a listener
 * through data binding. The start, end, cancel and save buttons are exposed as fields for the
 * caller to wire.
 */
public abstract class FleetOwnerGeofenceTraversingActivityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout actionbarLl;
    @NonNull
    public final AutoCompleteTextView autVehicleSearch;
    @NonNull
    public final RelativeLayout bottomVehicleLl;
    @NonNull
    public final Button btnEnd;
    @NonNull
    public final Button btnStart;
    @NonNull
    public final Button btnVehicleCancel;
    @NonNull
    public final Button btnVehicleSave;
    @NonNull
    public final TextView dropPointTv;
    @NonNull
    public final LinearLayout dropPointll;
    @NonNull
    public final TextView endDateTv;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final LinearLayout llVehicleSearch;
    @NonNull
    public final TextView pickupPointTv;
    @NonNull
    public final LinearLayout saveLl;
    @NonNull
    public final TextView startDateTv;
    @NonNull
    public final ImageView truckIconIv;
    @NonNull
    public final TextView truckNameTv;
    @NonNull
    public final TextView vehicleRegNoTv;
    /**
     * Null until setViewModel is called. Clicks on ibBack are ignored while it is null.
     */
    @Bindable
    protected GeofenceTraversingViewModel mViewModel;

    /**
     * Fields are filled by argument position. Several TextView and Button arguments share a type,
     * so reordering them still compiles but misassigns views.
     */
    public FleetOwnerGeofenceTraversingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout actionbarLl, AutoCompleteTextView autVehicleSearch, RelativeLayout bottomVehicleLl, Button btnEnd, Button btnStart, Button btnVehicleCancel, Button btnVehicleSave, TextView dropPointTv, LinearLayout dropPointll, TextView endDateTv, ImageButton ibBack, LinearLayout llVehicleSearch, TextView pickupPointTv, LinearLayout saveLl, TextView startDateTv, ImageView truckIconIv, TextView truckNameTv, TextView vehicleRegNoTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.autVehicleSearch = autVehicleSearch;
        this.bottomVehicleLl = bottomVehicleLl;
        this.btnEnd = btnEnd;
        this.btnStart = btnStart;
        this.btnVehicleCancel = btnVehicleCancel;
        this.btnVehicleSave = btnVehicleSave;
        this.dropPointTv = dropPointTv;
        this.dropPointll = dropPointll;
        this.endDateTv = endDateTv;
        this.ibBack = ibBack;
        this.llVehicleSearch = llVehicleSearch;
        this.pickupPointTv = pickupPointTv;
        this.saveLl = saveLl;
        this.startDateTv = startDateTv;
        this.truckIconIv = truckIconIv;
        this.truckNameTv = truckNameTv;
        this.vehicleRegNoTv = vehicleRegNoTv;
    }

    /**
     * Implementations store the model, set the dirty bit and request a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable GeofenceTraversingViewModel viewModel);

    /**
     * Returns null before setViewModel has run with a non-null model.
     */
    @Nullable
    public GeofenceTraversingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FleetOwnerGeofenceTraversingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which can be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if
     * bindingComponent is not needed.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param root             The ViewGroup that will be used as a parent of the inflated View.
     * @param attachToRoot     {@code true} to attach the inflated View to
     *                         the <code>root</code>; otherwise {@code false}.
     * @param bindingComponent the DataBindingComponent
     * @return The ViewDataBinding created
     * @see DataBindingUtil#getDefaultComponent
     */
    @Deprecated
    @NonNull
    public static FleetOwnerGeofenceTraversingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only while activity_fleet_owner_geofence_traversing maps to this
        // binding class.
        return (FleetOwnerGeofenceTraversingActivityBinding) inflateInternal(inflater, R.layout.activity_fleet_owner_geofence_traversing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FleetOwnerGeofenceTraversingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against a container and
        // the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object. Use
     * {@link #inflate(LayoutInflater)} if bindingComponent is not needed.
     *
     * @param inflater         The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent.
     * @return The ViewDataBinding created
     * @see DataBindingUtil#getDefaultComponent
     */
    @Deprecated
    @NonNull
    public static FleetOwnerGeofenceTraversingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to passing a null parent with attachToRoot false.
        return (FleetOwnerGeofenceTraversingActivityBinding) inflateInternal(inflater, R.layout.activity_fleet_owner_geofence_traversing, null, false, bindingComponent);
    }

    /**
     * The view has to be the root of activity_fleet_owner_geofence_traversing, or the result is
     * not this type.
     */
    public static FleetOwnerGeofenceTraversingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object. Use
     * {@link #bind(View)} if bindingComponent is not needed.
     *
     * @param view             The view to bind.
     * @param bindingComponent The bindingComponent.
     * @return A ViewDataBinding that is bound to the given View.
     * @see DataBindingUtil#getDefaultComponent
     */
    @Deprecated
    public static FleetOwnerGeofenceTraversingActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FleetOwnerGeofenceTraversingActivityBinding) bind(bindingComponent, view, R.layout.activity_fleet_owner_geofence_traversing);
    }
}
