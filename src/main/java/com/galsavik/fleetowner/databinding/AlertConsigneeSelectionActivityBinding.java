/*
 * Declares the typed view holder for the consignee selection screen. Each named view is a final
 * field, and one bindable AlertVehicleSelectionViewModel is held alongside them. Instances come
 * from the static inflate and bind factories, which hand
 * R.layout.activity_alert_consignee_selection_layout to ViewDataBinding and cast the result. The
 * overloads without a component argument delegate to the deprecated ones, passing the default
 * binding component. Subclasses must implement setViewModel, which stores the model that
 * getViewModel returns.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;

public abstract class AlertConsigneeSelectionActivityBinding extends ViewDataBinding {

    /**
     * Subclasses read this when a click arrives. It stays null until setViewModel runs, so every
     * reader has to check it first.
     */
    @Bindable
    protected AlertVehicleSelectionViewModel mViewModel;
    @NonNull
    public final LinearLayout actionbarLl;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final CheckBox checkBoxSelectAll;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final LinearLayout llDone;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout searchLl;
    @NonNull
    public final TextView tvHeader;


    /**
     * Receives views the subclass has already pulled from the inflated root and only stores them.
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    public AlertConsigneeSelectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actionbarLl, Button btnDone, CheckBox checkBoxSelectAll, EditText etSearch,
        ImageButton ibBack, LinearLayout llDone, RecyclerView recyclerView, LinearLayout searchLl,
        TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.btnDone = btnDone;
        this.checkBoxSelectAll = checkBoxSelectAll;
        this.etSearch = etSearch;
        this.ibBack = ibBack;
        this.llDone = llDone;
        this.recyclerView = recyclerView;
        this.searchLl = searchLl;
        this.tvHeader = tvHeader;
    }

    /**
     * Implementations store the model, mark bindings dirty and request a rebind. Null is accepted,
     * and in AlertConsigneeSelectionActivityBindingImpl it makes back-button clicks do nothing.
     */
    public abstract void setViewModel(@Nullable AlertVehicleSelectionViewModel viewModel);

    @Nullable
    public AlertVehicleSelectionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it, as with LayoutInflater.
     */
    @NonNull
    public static AlertConsigneeSelectionActivityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(
            inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertConsigneeSelectionActivityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal for this layout.
        return ViewDataBinding.<AlertConsigneeSelectionActivityBinding>inflateInternal(
            inflater, R.layout.activity_alert_consignee_selection_layout, root, attachToRoot,
            component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until something adds it
     * to a container.
     */
    @NonNull
    public static AlertConsigneeSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertConsigneeSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AlertConsigneeSelectionActivityBinding>inflateInternal(
            inflater, R.layout.activity_alert_consignee_selection_layout, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, for example by setContentView,
     * instead of inflating a new one.
     */
    public static AlertConsigneeSelectionActivityBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertConsigneeSelectionActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AlertConsigneeSelectionActivityBinding) bind(
            component, view, R.layout.activity_alert_consignee_selection_layout);
    }

}
