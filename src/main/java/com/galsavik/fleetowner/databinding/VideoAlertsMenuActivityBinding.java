/*
 * Declares typed handles for the activity_video_alerts_menu screen, which holds an action bar,
 * back button, header, tab strip inside an AppBarLayout and a ViewPager, plus a bindable
 * VideoAlertsMenuViewModel called models. A concrete subclass supplies the views through the
 * constructor and implements setModels; getModels returns the last stored value, or null before
 * any set. Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with that layout id, using the default binding component unless one is given.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.video_alerts.VideoAlertsMenuViewModel;

public abstract class VideoAlertsMenuActivityBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionbarRl;
    @NonNull
    public final ImageButton backIb;
    @NonNull
    public final AppBarLayout tabView;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Null until setModels is called; getModels returns this field as is.
     */
    @Bindable
    protected VideoAlertsMenuViewModel mModels;

    /**
     * The views arrive already cast to the listed widget types, and _localFieldCount tells the
     * superclass how many observables to track.
     */
    public VideoAlertsMenuActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout actionbarRl, ImageButton backIb,
        AppBarLayout tabView, TabLayout tabs, TextView tvHeader, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarRl = actionbarRl;
        this.backIb = backIb;
        this.tabView = tabView;
        this.tabs = tabs;
        this.tvHeader = tvHeader;
        this.viewPager = viewPager;
    }

    public abstract void setModels(@Nullable VideoAlertsMenuViewModel models);

    @Nullable
    public VideoAlertsMenuViewModel getModels() {
        return mModels;
    }

    @NonNull
    public static VideoAlertsMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the screen is added to root or root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoAlertsMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoAlertsMenuActivityBinding>inflateInternal(inflater, R.layout.activity_video_alerts_menu, root, attachToRoot, component);
    }

    @NonNull
    public static VideoAlertsMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoAlertsMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with no parent leaves the view detached and skips the XML root's layout
        // params.
        return ViewDataBinding.<VideoAlertsMenuActivityBinding>inflateInternal(inflater, R.layout.activity_video_alerts_menu, null, false, component);
    }

    public static VideoAlertsMenuActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoAlertsMenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built, so the view must come from the menu
        // layout.
        return (VideoAlertsMenuActivityBinding)bind(component, view, R.layout.activity_video_alerts_menu);
    }
}
