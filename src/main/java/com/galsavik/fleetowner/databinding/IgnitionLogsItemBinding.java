/*
 * Declares the binding type for ignition_logs_item_layout. It holds final references to four views
 * and a bindable VehicleAlertData model. Its static inflate and bind methods create an instance of
 * the concrete subclass through ViewDataBinding.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.ignition_logs_alert_data.VehicleAlertData;

public abstract class IgnitionLogsItemBinding extends ViewDataBinding {
    @NonNull
    public final View alertLineView;

    @NonNull
    public final View colorView;

    @NonNull
    public final ConstraintLayout listItem;

    @NonNull
    public final View tripAlertLineView;

    /**
     * Set only through the abstract setModel and read back by getModel.
     */
    @Bindable
    protected VehicleAlertData mModel;

    /**
     * The caller must pass each view in this exact parameter order, because the fields are
     * assigned by position.
     */
    public IgnitionLogsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View alertLineView, View colorView, ConstraintLayout listItem, View tripAlertLineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertLineView = alertLineView;
        this.colorView = colorView;
        this.listItem = listItem;
        this.tripAlertLineView = tripAlertLineView;
    }

    public abstract void setModel(@Nullable VehicleAlertData model);

    @Nullable
    public VehicleAlertData getModel() {
        return mModel;
    }

    @NonNull
    public static IgnitionLogsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IgnitionLogsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<IgnitionLogsItemBinding>inflateInternal(inflater, R.layout.ignition_logs_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static IgnitionLogsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IgnitionLogsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated layout is not attached to anything.
        return ViewDataBinding.<IgnitionLogsItemBinding>inflateInternal(inflater, R.layout.ignition_logs_item_layout, null, false, component);
    }

    public static IgnitionLogsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IgnitionLogsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated ignition_logs_item_layout, or the lookup cannot
        // return this binding type.
        return (IgnitionLogsItemBinding)bind(component, view, R.layout.ignition_logs_item_layout);
    }
}
