/*
 * Declares typed handles for the activity_video_alerts_map screen's action bar, back button,
 * header and main container, plus a bindable VideoAlertsMapViewModel called models. A concrete
 * subclass supplies the views through the constructor and implements setModels; getModels returns
 * the last stored value, or null before any set. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The default binding component is
 * used unless one is passed.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.VideoAlertsMapViewModel;

public abstract class VideoAlertsMapActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionbarLl;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final LinearLayout mainLl;
    @NonNull
    public final TextView tvHeader;
    /**
     * The subclass reads this field when the back button is tapped, so while it is null, taps do
     * nothing.
     */
    @Bindable
    protected VideoAlertsMapViewModel mModels;

    /**
     * The views arrive already cast from the subclass's slot array. _localFieldCount is 0 there,
     * so no observable is tracked.
     */
    public VideoAlertsMapActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout actionbarLl, ImageButton ibBack, LinearLayout mainLl,
        TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.ibBack = ibBack;
        this.mainLl = mainLl;
        this.tvHeader = tvHeader;
    }

    /**
     * Implementations store the model and schedule a rebind instead of touching views directly.
     */
    public abstract void setModels(@Nullable VideoAlertsMapViewModel models);

    @Nullable
    public VideoAlertsMapViewModel getModels() {
        return mModels;
    }

    @NonNull
    public static VideoAlertsMapActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. attachToRoot decides whether the inflated screen is
        // added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoAlertsMapActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoAlertsMapActivityBinding>inflateInternal(inflater, R.layout.activity_video_alerts_map, root, attachToRoot, component);
    }

    @NonNull
    public static VideoAlertsMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoAlertsMapActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the XML root's layout params are not applied and the view stays detached
        // until the caller adds it.
        return ViewDataBinding.<VideoAlertsMapActivityBinding>inflateInternal(inflater, R.layout.activity_video_alerts_map, null, false, component);
    }

    public static VideoAlertsMapActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoAlertsMapActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the map layout, because that layout id selects the binding class
        // that is built.
        return (VideoAlertsMapActivityBinding)bind(component, view, R.layout.activity_video_alerts_map);
    }
}
