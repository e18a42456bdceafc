/*
 * Declares the typed holder for one alert_item row: a selection checkbox, a name label and one
 * bindable DefaultAlertsData item. Rows are created through the static inflate factories, or
 * attached to an existing view with bind, all passing R.layout.alert_item to ViewDataBinding. The
 * overloads without a component use the default one. Subclasses implement setItem, and getItem
 * returns the last item stored.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.model.DefaultAlertsData;

public abstract class AlertItemBinding extends ViewDataBinding {

    /**
     * Holds whichever entry was set last, so a reused row keeps its previous entry until setItem
     * is called again.
     */
    @Bindable
    protected DefaultAlertsData mItem;
    @NonNull
    public final CheckBox checkBoxSelect;
    @NonNull
    public final TextView tvName;


    /**
     * Stores the checkbox and label exactly as passed; both are annotated non-null.
     */
    public AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkBoxSelect, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxSelect = checkBoxSelect;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable DefaultAlertsData Item);

    @Nullable
    public DefaultAlertsData getItem() {
        return mItem;
    }

    /**
     * For list rows, pass the parent as root with attachToRoot false so the row gets the parent's
     * layout parameters without being added to it.
     */
    @NonNull
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(
            inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlertItemBinding>inflateInternal(
            inflater, R.layout.alert_item, root, attachToRoot,
            component);
    }

    @NonNull
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AlertItemBinding>inflateInternal(
            inflater, R.layout.alert_item, null, false, component);
    }

    /**
     * Wraps a row view already inflated from alert_item, using the default component.
     */
    public static AlertItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AlertItemBinding) bind(component, view, R.layout.alert_item);
    }

}
