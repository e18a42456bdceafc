/*
 * Declares the typed view fields and the view-model slot that ActivityFleetownerProfileBindingImpl
 * fills in. Two static entry points create a binding for activity_fleetowner_profile: one inflates
 * the layout, the other attaches to a view already inflated from it. The subclass supplies
 * setViewModel and all binding logic.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.viewmodel.FleetOwerProflieViewModel;

/**
 * Base type for bindings of activity_fleetowner_profile: the profile photo with its upload
 * button, the back button and the name, user name, mobile number and email, bound to a
 * FleetOwerProflieViewModel.
 */
public abstract class ActivityFleetownerProfileBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once in the constructor from views the subclass has
     * already looked up. Callers can use these fields directly after inflate or bind returns.
     */
    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivUpload;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFullname;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvUsername;

    @Bindable
    protected FleetOwerProflieViewModel mViewModel;

    protected ActivityFleetownerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ibBack, ImageView ivProfile, ImageView ivUpload, TextView tvEmail,
            TextView tvFullname, TextView tvMobileNumber, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.ivProfile = ivProfile;
        this.ivUpload = ivUpload;
        this.tvEmail = tvEmail;
        this.tvFullname = tvFullname;
        this.tvMobileNumber = tvMobileNumber;
        this.tvUsername = tvUsername;
    }

    public abstract void setViewModel(@Nullable FleetOwerProflieViewModel viewModel);

    @Nullable
    public FleetOwerProflieViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFleetownerProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new views
        // are added to root. Otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityFleetownerProfileBinding>inflateInternal(inflater, R.layout.activity_fleetowner_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFleetownerProfileBinding bind(@NonNull View view) {
        // Casts the binding that the library returns for this view. The view must come from
        // activity_fleetowner_profile.
        return (ActivityFleetownerProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_fleetowner_profile);
    }
}
