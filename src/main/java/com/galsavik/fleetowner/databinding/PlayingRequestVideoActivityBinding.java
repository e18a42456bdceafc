/*
 * Holds typed references to the views of the activity_playing_request_video layout together with a
 * bindable PlayingRequestVideoViewModel, and offers static factories that either inflate that
 * layout or attach to a view tree that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, each keyed
 * by R.layout.activity_playing_request_video. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the view references in
 * through the constructor and supplies setViewModel, so callers reach the widgets as final fields
 * instead of looking them up by id.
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
import com.galsavik.fleetowner.video_alerts.PlayingRequestVideoViewModel;

public abstract class PlayingRequestVideoActivityBinding extends ViewDataBinding {

    /**
     * Protected so the concrete setViewModel can store into it; it starts as null, and
     * getViewModel returns whatever was last stored.
     */
    @Bindable
    protected PlayingRequestVideoViewModel mViewModel;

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

    @NonNull
    public final LinearLayout llShortScreen;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlVideoscreen;

    @NonNull
    public final VideoView videoView1;

    @NonNull
    public final ImageView zoomMapIv;

    /**
     * Each view argument is kept in a final field; _bindingComponent, _root and _localFieldCount
     * go straight to ViewDataBinding, where _localFieldCount is the number of observable fields
     * the binding tracks.
     */
    public PlayingRequestVideoActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout actionbarLl, ProgressBar barProgress,
            TextView button1, TextView button2, TextView button3, TextView button4,
            TextView headerTv, ImageButton ibBack, LinearLayout llShortScreen,
            RecyclerView recyclerView, RelativeLayout rlVideoscreen, VideoView videoView1,
            ImageView zoomMapIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.barProgress = barProgress;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.headerTv = headerTv;
        this.ibBack = ibBack;
        this.llShortScreen = llShortScreen;
        this.recyclerView = recyclerView;
        this.rlVideoscreen = rlVideoscreen;
        this.videoView1 = videoView1;
        this.zoomMapIv = zoomMapIv;
    }

    /**
     * Abstract because storing the model and scheduling a rebind are done by the concrete binding;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable PlayingRequestVideoViewModel viewModel);

    @Nullable
    public PlayingRequestVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PlayingRequestVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload with the default component, so the layout is inflated
        // with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayingRequestVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree whose layout params are
        // not taken from any parent.
        return ViewDataBinding.<PlayingRequestVideoActivityBinding>inflateInternal(inflater, R.layout.activity_playing_request_video, null, false, component);
    }

    @NonNull
    public static PlayingRequestVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller supply a parent, for layout params and optional attachment, while using
        // the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlayingRequestVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayingRequestVideoActivityBinding>inflateInternal(inflater, R.layout.activity_playing_request_video, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view tree that was inflated from activity_playing_request_video instead of
     * inflating a new one.
     */
    public static PlayingRequestVideoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayingRequestVideoActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that bind returns for this layout id.
        return (PlayingRequestVideoActivityBinding)bind(component, view, R.layout.activity_playing_request_video);
    }
}
