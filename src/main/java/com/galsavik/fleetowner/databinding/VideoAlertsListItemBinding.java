/*
 * Declares typed handles for the views of one video alerts list row, plus a bindable Element, for
 * the video_alerts_list_item_layout layout. A concrete subclass fills the final fields through the
 * constructor and implements setElement; getElement returns whatever was last stored, or null
 * before any set. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * bind with that layout id. They differ only in the parent, the attach flag and the binding
 * component, which defaults to DataBindingUtil.getDefaultComponent().
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.video_alerts.Element;

public abstract class VideoAlertsListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout driverLl;
    @NonNull
    public final LinearLayout driverMainLl;
    @NonNull
    public final View driverView;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final ImageView ivDriverCall;
    @NonNull
    public final ImageView ivMap;
    @NonNull
    public final ImageView ivVideoAlerts;
    @NonNull
    public final ImageView ivVideoAlertsReq;
    @NonNull
    public final ImageView ivVideoAlertsReqPending;
    @NonNull
    public final TextView truckTypeTv;
    @NonNull
    public final TextView tvAlertType;
    @NonNull
    public final TextView tvDateTime;
    @NonNull
    public final TextView tvDriverMno;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvVehicleName;
    @NonNull
    public final TextView tvVehicleRegNo;
    /**
     * Holds the row's alert data. The subclass writes it in setElement and reads the vehicle name
     * and registration number from it when rebinding.
     */
    @Bindable
    protected Element mElement;

    /**
     * _localFieldCount is the number of observable fields the superclass tracks for change events.
     * The subclass passes 0, so nothing inside an Element is observed.
     */
    public VideoAlertsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout driverLl, LinearLayout driverMainLl, View driverView,
        LinearLayout itemView, ImageView ivDriverCall, ImageView ivMap, ImageView ivVideoAlerts,
        ImageView ivVideoAlertsReq, ImageView ivVideoAlertsReqPending, TextView truckTypeTv,
        TextView tvAlertType, TextView tvDateTime, TextView tvDriverMno, TextView tvDriverName,
        TextView tvVehicleName, TextView tvVehicleRegNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverLl = driverLl;
        this.driverMainLl = driverMainLl;
        this.driverView = driverView;
        this.itemView = itemView;
        this.ivDriverCall = ivDriverCall;
        this.ivMap = ivMap;
        this.ivVideoAlerts = ivVideoAlerts;
        this.ivVideoAlertsReq = ivVideoAlertsReq;
        this.ivVideoAlertsReqPending = ivVideoAlertsReqPending;
        this.truckTypeTv = truckTypeTv;
        this.tvAlertType = tvAlertType;
        this.tvDateTime = tvDateTime;
        this.tvDriverMno = tvDriverMno;
        this.tvDriverName = tvDriverName;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleRegNo = tvVehicleRegNo;
    }

    /**
     * Implementations store the element and schedule a rebind. The row's views change only when
     * pending bindings execute, not during this call.
     */
    public abstract void setElement(@Nullable Element element);

    @Nullable
    public Element getElement() {
        return mElement;
    }

    @NonNull
    public static VideoAlertsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, as a list adapter typically inflates rows, the
        // parent supplies layout params but the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoAlertsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class the library builds, so it must be the row
        // layout for the result to be this type.
        return ViewDataBinding.<VideoAlertsListItemBinding>inflateInternal(inflater, R.layout.video_alerts_list_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static VideoAlertsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoAlertsListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root's layout params from the XML are not generated and the row
        // stays detached.
        return ViewDataBinding.<VideoAlertsListItemBinding>inflateInternal(inflater, R.layout.video_alerts_list_item_layout, null, false, component);
    }

    public static VideoAlertsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoAlertsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from the row layout; the view does not
        // have to come from the inflate methods above.
        return (VideoAlertsListItemBinding)bind(component, view, R.layout.video_alerts_list_item_layout);
    }
}
