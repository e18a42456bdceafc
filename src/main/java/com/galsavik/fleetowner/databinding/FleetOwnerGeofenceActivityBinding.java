package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.geofence.home.GeofenceViewModel;

/**
 * Binding for the layout activity_fleet_owner_geofence. It exposes one final field per view that
 * has an id, plus the bindable view model. The concrete subclass supplies setViewModel and the
 * rebinding logic.
 */
public abstract class FleetOwnerGeofenceActivityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout actionbarLl;
    @NonNull
    public final ImageView addGeofenceImg;
    @NonNull
    public final AutoCompleteTextView autLocationSearch;
    @NonNull
    public final EditText geofenceSearchEt;
    @NonNull
    public final LinearLayout geofenceSearchLl;
    @NonNull
    public final CardView geofenceSearchcardView;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final LinearLayout llColorPicker;
    @NonNull
    public final LinearLayout llColorPickerMain;
    @NonNull
    public final LinearLayout llGeofenceItems;
    @NonNull
    public final LinearLayout llGeofenceType;
    @NonNull
    public final FrameLayout llMap;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llSearchGeofence;
    @NonNull
    public final LinearLayout llTask;
    @NonNull
    public final RadioButton rbCircle;
    @NonNull
    public final RadioButton rbPolygon;
    @NonNull
    public final RadioGroup rgToolbox;
    @NonNull
    public final RecyclerView rvGeofence;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final CardView searchcardView;
    @NonNull
    public final TextView tvNoData;
    /**
     * Stays null until setViewModel is called. The subclass ignores clicks while it is null.
     */
    @Bindable
    protected GeofenceViewModel mViewModel;

    /**
     * Views are assigned by argument position. Most of them are LinearLayout, so a swapped
     * argument still compiles but puts the wrong view in a field. _localFieldCount is the number
     * of observed fields, and the subclass passes 0.
     */
    public FleetOwnerGeofenceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout actionbarLl, ImageView addGeofenceImg, AutoCompleteTextView autLocationSearch, EditText geofenceSearchEt, LinearLayout geofenceSearchLl, CardView geofenceSearchcardView, ImageButton ibBack, LinearLayout llColorPicker, LinearLayout llColorPickerMain, LinearLayout llGeofenceItems, LinearLayout llGeofenceType, FrameLayout llMap, LinearLayout llSearch, LinearLayout llSearchGeofence, LinearLayout llTask, RadioButton rbCircle, RadioButton rbPolygon, RadioGroup rgToolbox, RecyclerView rvGeofence, LinearLayout searchLl, CardView searchcardView, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.addGeofenceImg = addGeofenceImg;
        this.autLocationSearch = autLocationSearch;
        this.geofenceSearchEt = geofenceSearchEt;
        this.geofenceSearchLl = geofenceSearchLl;
        this.geofenceSearchcardView = geofenceSearchcardView;
        this.ibBack = ibBack;
        this.llColorPicker = llColorPicker;
        this.llColorPickerMain = llColorPickerMain;
        this.llGeofenceItems = llGeofenceItems;
        this.llGeofenceType = llGeofenceType;
        this.llMap = llMap;
        this.llSearch = llSearch;
        this.llSearchGeofence = llSearchGeofence;
        this.llTask = llTask;
        this.rbCircle = rbCircle;
        this.rbPolygon = rbPolygon;
        this.rgToolbox = rgToolbox;
        this.rvGeofence = rvGeofence;
        this.searchLl = searchLl;
        this.searchcardView = searchcardView;
        this.tvNoData = tvNoData;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable GeofenceViewModel viewModel);

    /**
     * Returns null before any setViewModel call, or after one with null.
     */
    @Nullable
    public GeofenceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FleetOwnerGeofenceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component set through DataBindingUtil, which may be null.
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
    public static FleetOwnerGeofenceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while activity_fleet_owner_geofence is bound to this class;
        // otherwise a ClassCastException is thrown here.
        return (FleetOwnerGeofenceActivityBinding) inflateInternal(inflater, R.layout.activity_fleet_owner_geofence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FleetOwnerGeofenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against a container.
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
    public static FleetOwnerGeofenceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return (FleetOwnerGeofenceActivityBinding) inflateInternal(inflater, R.layout.activity_fleet_owner_geofence, null, false, bindingComponent);
    }

    /**
     * The view must be the root inflated from activity_fleet_owner_geofence. Binding any other
     * view does not yield this type.
     */
    public static FleetOwnerGeofenceActivityBinding bind(@NonNull View view) {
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
    public static FleetOwnerGeofenceActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FleetOwnerGeofenceActivityBinding) bind(bindingComponent, view, R.layout.activity_fleet_owner_geofence);
    }
}
