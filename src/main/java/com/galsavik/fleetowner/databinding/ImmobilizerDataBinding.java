/*
 * Declares the binding type for otp_verification_of_immobilizer_dialog_layout. It exposes final
 * references to that layout's action bar and close button, the email and mobile number inputs, the
 * generate-OTP button, the OTP entry and submit button, and the title text. It also holds a
 * bindable ImmobilizerViewModel that a concrete subclass sets through setViewModel. The static
 * inflate and bind methods all end in ViewDataBinding calls that name this one layout, so the
 * returned object matches this type only for that layout.
 */
package com.galsavik.fleetowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerViewModel;

/**
 * Subclasses must pass each view in the constructor's exact parameter order.
 */
public abstract class ImmobilizerDataBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actionbarLl;

    @NonNull
    public final ImageButton closeIb;

    @NonNull
    public final LinearLayout emailLl;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final Button generateOtpBtn;

    @NonNull
    public final LinearLayout mobilenumberLl;

    @NonNull
    public final RelativeLayout orRl;

    @NonNull
    public final AppCompatTextView orTv;

    @NonNull
    public final EditText otpEt;

    @NonNull
    public final LinearLayout otpLl;

    @NonNull
    public final RelativeLayout rlMobileNumber;

    @NonNull
    public final RelativeLayout rlOtpRl;

    @NonNull
    public final RelativeLayout rlStopsName;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final TextView titleTv;

    /**
     * Set only through the abstract setViewModel and returned by getViewModel, and it may be null
     * until a view model is assigned.
     */
    @Bindable
    protected ImmobilizerViewModel mViewModel;

    /**
     * The sixteen views are assigned to fields by position, so passing them out of order would
     * store views under the wrong field names.
     */
    public ImmobilizerDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout actionbarLl, ImageButton closeIb, LinearLayout emailLl, EditText etEmail,
            EditText etMobileNumber, Button generateOtpBtn, LinearLayout mobilenumberLl,
            RelativeLayout orRl, AppCompatTextView orTv, EditText otpEt, LinearLayout otpLl,
            RelativeLayout rlMobileNumber, RelativeLayout rlOtpRl, RelativeLayout rlStopsName,
            Button submitBtn, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarLl = actionbarLl;
        this.closeIb = closeIb;
        this.emailLl = emailLl;
        this.etEmail = etEmail;
        this.etMobileNumber = etMobileNumber;
        this.generateOtpBtn = generateOtpBtn;
        this.mobilenumberLl = mobilenumberLl;
        this.orRl = orRl;
        this.orTv = orTv;
        this.otpEt = otpEt;
        this.otpLl = otpLl;
        this.rlMobileNumber = rlMobileNumber;
        this.rlOtpRl = rlOtpRl;
        this.rlStopsName = rlStopsName;
        this.submitBtn = submitBtn;
        this.titleTv = titleTv;
    }

    /**
     * Each subclass decides whether setting a view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ImmobilizerViewModel viewModel);

    @Nullable
    public ImmobilizerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ImmobilizerDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImmobilizerDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root is still passed to the inflater, but the inflated
        // layout is not added to it.
        return ViewDataBinding.<ImmobilizerDataBinding>inflateInternal(inflater, R.layout.otp_verification_of_immobilizer_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ImmobilizerDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImmobilizerDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return ViewDataBinding.<ImmobilizerDataBinding>inflateInternal(inflater, R.layout.otp_verification_of_immobilizer_dialog_layout, null, false, component);
    }

    public static ImmobilizerDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImmobilizerDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this dialog layout, or the result will not be this binding
        // type.
        return (ImmobilizerDataBinding)bind(component, view, R.layout.otp_verification_of_immobilizer_dialog_layout);
    }
}
