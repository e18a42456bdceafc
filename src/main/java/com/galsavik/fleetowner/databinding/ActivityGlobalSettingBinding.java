package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.globalSetting.viewModel.GlobalViewModel;

/**
 * Base type for bindings of activity_global_setting: the vehicle speed-limit list with search,
 * pull to refresh and an add button, bound to a GlobalViewModel.
 */
public abstract class ActivityGlobalSettingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageButton ibGlobalBack;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView noDataTv;

    @NonNull
    public final RecyclerView rvGlobal;

    @NonNull
    public final SwipeRefreshLayout vehiclestatusSwipeRefreshLayout;

    @Bindable
    protected GlobalViewModel mViewModel;

    protected ActivityGlobalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, ImageButton ibGlobalBack, ImageView ivAdd, NestedScrollView nestedScrollView,
            TextView noDataTv, RecyclerView rvGlobal, SwipeRefreshLayout vehiclestatusSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ibGlobalBack = ibGlobalBack;
        this.ivAdd = ivAdd;
        this.nestedScrollView = nestedScrollView;
        this.noDataTv = noDataTv;
        this.rvGlobal = rvGlobal;
        this.vehiclestatusSwipeRefreshLayout = vehiclestatusSwipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable GlobalViewModel viewModel);

    @Nullable
    public GlobalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityGlobalSettingBinding>inflateInternal(inflater, R.layout.activity_global_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGlobalSettingBinding bind(@NonNull View view) {
        return (ActivityGlobalSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_global_setting);
    }
}
