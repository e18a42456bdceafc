/*
 * Declares the binding for the POI dialog layout. It holds final references to the action bar, the
 * close, cancel and save buttons, and the stop-type spinner with its container, plus a bindable
 * view model slot that a subclass fills through setViewModel. The static inflate and bind methods
 * all target R.layout.cargo_driver_poi_dialog: the inflate variants go through inflateInternal and
 * bind through the library's bind lookup. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.galsavik.cargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.customedialog.poi.CargoDriverPoiViewModel;

public abstract class CargoDriverPoiDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CargoDriverPoiViewModel mViewModel;
    // views
    @NonNull
    public final RelativeLayout actionbarLl;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final RelativeLayout rlStopsType;
    @NonNull
    public final Spinner spinnerStopsType;

    /**
     * A subclass must pass the views in exactly this sequence. Two Buttons and two RelativeLayouts
     * share types, so swapping either pair still compiles but wires the wrong view to the field.
     */
    public CargoDriverPoiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout actionbarLl
        , Button btnCancel
        , Button btnSave
        , ImageButton ibClose
        , RelativeLayout rlStopsType
        , Spinner spinnerStopsType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.ibClose = ibClose;
        this.rlStopsType = rlStopsType;
        this.spinnerStopsType = spinnerStopsType;
    }

    /**
     * Left to the subclass, which decides whether assigning the view model marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable CargoDriverPoiViewModel ViewModel);

    @NonNull
    public static CargoDriverPoiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CargoDriverPoiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters, or none at all when root is null.
        return ViewDataBinding.<CargoDriverPoiDialogBinding>inflateInternal(inflater, R.layout.cargo_driver_poi_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static CargoDriverPoiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CargoDriverPoiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CargoDriverPoiDialogBinding>inflateInternal(inflater, R.layout.cargo_driver_poi_dialog, null, false, component);
    }
    public static CargoDriverPoiDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CargoDriverPoiDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated cargo_driver_poi_dialog layout.
        return (CargoDriverPoiDialogBinding)bind(component, view, R.layout.cargo_driver_poi_dialog);
    }
}
