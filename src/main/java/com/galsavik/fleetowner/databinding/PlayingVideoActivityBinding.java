/*
 * Holds typed references to the views of the activity_playing_video layout and a bindable
 * PlayingVideoViewModel, and offers static factories that inflate that layout or attach to an
 * already inflated view tree. All inflate overloads end in ViewDataBinding.inflateInternal and all
 * bind overloads end in ViewDataBinding.bind, keyed by R.layout.activity_playing_video. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The constructor receives
 * every view already found, so the concrete subclass decides which view goes into which field, and
 * callers then use the final fields directly.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.PlayingVideoViewModel;

public abstract class PlayingVideoActivityBinding extends ViewDataBinding {

    /**
     * Protected so the concrete setViewModel can assign it; it starts as null, and getViewModel
     * returns the last value stored.
     */
    @Bindable
    protected PlayingVideoViewModel mViewModel;

    @NonNull
    public final LinearLayout actionbarLl;

    @NonNull
    public final ProgressBar barProgress;

    @NonNull
    public final TextView button1;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView button3;

    @NonNull
    public final TextView button4;

    @NonNull
    public final TextView headerTv;

    @NonNull
    public final ImageButton ibBack;

    /**
     * ivVideo1 to ivVideo4, llVideo1 to llVideo4 and tvVideo1 to tvVideo4 are separate fields set
     * once in the constructor, so code that treats them as a set has to name each one.
     */
    @NonNull
    public final ImageView ivVideo1;

    @NonNull
    public final ImageView ivVideo2;

    @NonNull
    public final ImageView ivVideo3;

    @NonNull
    public final ImageView ivVideo4;

    @NonNull
    public final LinearLayout llShortScreen;

    @NonNull
    public final LinearLayout llVideo1;

    @NonNull
    public final LinearLayout llVideo2;

    @NonNull
    public final LinearLayout llVideo3;

    @NonNull
    public final LinearLayout llVideo4;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlVideoscreen;

    /**
     * These TextViews are exposed only as fields here, so whatever text they show has to be set
     * through these references or by the concrete binding.
     */
    @NonNull
    public final TextView tvAlert;

    @NonNull
    public final TextView tvAlertName;

    @NonNull
    public final TextView tvAlertTime;

    @NonNull
    public final TextView tvDriver;

    @NonNull
    public final TextView tvDriverMobileNo;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvVehicle;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleRegNo;

    @NonNull
    public final TextView tvVideo1;

    @NonNull
    public final TextView tvVideo2;

    @NonNull
    public final TextView tvVideo3;

    @NonNull
    public final TextView tvVideo4;

    @NonNull
    public final VideoView videoView1;

    @NonNull
    public final ImageView zoomMapIv;

    /**
     * Each view argument is stored once in its final field in the order received. The first three
     * arguments go to ViewDataBinding, and _localFieldCount is the number of observable fields it
     * tracks. Reordering parameters of the same type, such as the many TextViews, would compile
     * but put views into the wrong fields.
     */
    public PlayingVideoActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout actionbarLl, ProgressBar barProgress,
            TextView button1, TextView button2, TextView button3, TextView button4,
            TextView headerTv, ImageButton ibBack, ImageView ivVideo1, ImageView ivVideo2,
            ImageView ivVideo3, ImageView ivVideo4, LinearLayout llShortScreen,
            LinearLayout llVideo1, LinearLayout llVideo2, LinearLayout llVideo3,
            LinearLayout llVideo4, RecyclerView recyclerView, RelativeLayout rlVideoscreen,
            TextView tvAlert, TextView tvAlertName, TextView tvAlertTime, TextView tvDriver,
            TextView tvDriverMobileNo, TextView tvDriverName, TextView tvVehicle,
            TextView tvVehicleName, TextView tvVehicleRegNo, TextView tvVideo1, TextView tvVideo2,
            TextView tvVideo3, TextView tvVideo4, VideoView videoView1, ImageView zoomMapIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.barProgress = barProgress;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.headerTv = headerTv;
        this.ibBack = ibBack;
        this.ivVideo1 = ivVideo1;
        this.ivVideo2 = ivVideo2;
        this.ivVideo3 = ivVideo3;
        this.ivVideo4 = ivVideo4;
        this.llShortScreen = llShortScreen;
        this.llVideo1 = llVideo1;
        this.llVideo2 = llVideo2;
        this.llVideo3 = llVideo3;
        this.llVideo4 = llVideo4;
        this.recyclerView = recyclerView;
        this.rlVideoscreen = rlVideoscreen;
        this.tvAlert = tvAlert;
        this.tvAlertName = tvAlertName;
        this.tvAlertTime = tvAlertTime;
        this.tvDriver = tvDriver;
        this.tvDriverMobileNo = tvDriverMobileNo;
        this.tvDriverName = tvDriverName;
        this.tvVehicle = tvVehicle;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleRegNo = tvVehicleRegNo;
        this.tvVideo1 = tvVideo1;
        this.tvVideo2 = tvVideo2;
        this.tvVideo3 = tvVideo3;
        this.tvVideo4 = tvVideo4;
        this.videoView1 = videoView1;
        this.zoomMapIv = zoomMapIv;
    }

    /**
     * Abstract because storing the model and scheduling a rebind belong to the concrete binding;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable PlayingVideoViewModel viewModel);

    @Nullable
    public PlayingVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlayingVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload with the default component, giving a detached view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayingVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree has no parent and no layout
        // params from one.
        return ViewDataBinding.<PlayingVideoActivityBinding>inflateInternal(inflater, R.layout.activity_playing_video, null, false, component);
    }

    @NonNull
    public static PlayingVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose a parent for layout params and optional attachment while keeping
        // the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayingVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this single call, so changing the layout id here and in bind
        // is enough to retarget the binding.
        return ViewDataBinding.<PlayingVideoActivityBinding>inflateInternal(inflater, R.layout.activity_playing_video, root, attachToRoot, component);
    }

    public static PlayingVideoActivityBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from activity_playing_video instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayingVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that bind returns for this layout id.
        return (PlayingVideoActivityBinding)bind(component, view, R.layout.activity_playing_video);
    }
}
