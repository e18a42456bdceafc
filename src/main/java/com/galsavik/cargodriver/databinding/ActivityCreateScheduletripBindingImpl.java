/*
 * Binds the create or schedule trip screen to its views. A static table gives each view id a slot
 * number. The constructor collects the views found in the inflated tree into a 107-slot array and
 * hands them to the parent class in a fixed order, keeping the root LinearLayout separately. A
 * CreateScheduleTripViewModel can be attached through setVariable or setViewModel, but no view
 * reads from it here. Dirty flags, guarded by the binding's own lock, record that a rebind is due:
 * invalidateAll sets them and requests a rebind, and executeBindings only clears them, because
 * there are no expressions to apply.
 */
package com.galsavik.cargodriver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.cargodriver.BR;
import com.galsavik.cargodriver.R;

/**
 * Concrete binding for the layout; the view fields and mViewModel that it fills are declared in
 * ActivityCreateScheduletripBinding.
 */
public class ActivityCreateScheduletripBindingImpl extends ActivityCreateScheduletripBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills. Slots run from
     * 1 to 106 and each is used once, so the array needs 107 entries, with slot 0 read as the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The constructor refers to these slots by number in its casts. Renumbering an entry here
        // without changing the matching cast there hands the parent the wrong view, or throws
        // ClassCastException if the classes differ.
        sViewsWithIds.put(R.id.actionbar_rl, 1);
        sViewsWithIds.put(R.id.back_ib, 2);
        sViewsWithIds.put(R.id.cd_aut_consignor, 3);
        sViewsWithIds.put(R.id.cd_rl_origin, 4);
        sViewsWithIds.put(R.id.cd_tv_origin, 5);
        sViewsWithIds.put(R.id.cd_recyclerView, 6);
        sViewsWithIds.put(R.id.cd_add_touchpoint_tv, 7);
        sViewsWithIds.put(R.id.cd_autv_consignee, 8);
        sViewsWithIds.put(R.id.cd_rl_destination, 9);
        sViewsWithIds.put(R.id.cd_tv_destination, 10);
        sViewsWithIds.put(R.id.cd_showRouteBtn, 11);
        sViewsWithIds.put(R.id.cd_draw_tv, 12);
        sViewsWithIds.put(R.id.cd_aut_material, 13);
        sViewsWithIds.put(R.id.cd_ll_tripstart_date, 14);
        sViewsWithIds.put(R.id.cd_tv_fixed_trip_start, 15);
        sViewsWithIds.put(R.id.cd_aut_own_vehicle, 16);
        sViewsWithIds.put(R.id.cd_tv_vehicle_type, 17);
        sViewsWithIds.put(R.id.cd_rl_vehicle, 18);
        sViewsWithIds.put(R.id.cd_tv_vehicle_number, 19);
        sViewsWithIds.put(R.id.cd_own_vehicle_driverll, 20);
        sViewsWithIds.put(R.id.cd_tv_primary_driver_mno, 21);
        sViewsWithIds.put(R.id.cd_edt_driver_name, 22);
        sViewsWithIds.put(R.id.cd_own_prm_drv_simsts, 23);
        sViewsWithIds.put(R.id.cd_tv_own_prdriver_simname, 24);
        sViewsWithIds.put(R.id.cd_tv_own_prdriver_simsts, 25);
        sViewsWithIds.put(R.id.cd_swt_driver, 26);
        sViewsWithIds.put(R.id.cd_aut_secondary_driver_mno, 27);
        sViewsWithIds.put(R.id.cd_edt_secondary_driver_name, 28);
        sViewsWithIds.put(R.id.cd_secondary_drv_simsts_ll, 29);
        sViewsWithIds.put(R.id.cd_tv_secondary_driver_simname, 30);
        sViewsWithIds.put(R.id.cd_tv_secondary_driver_simsts, 31);
        sViewsWithIds.put(R.id.cd_swt_secondary_driver, 32);
        sViewsWithIds.put(R.id.cd_rl_trip_start_date, 33);
        sViewsWithIds.put(R.id.cd_tv_start_date, 34);
        sViewsWithIds.put(R.id.spinner_day, 35);
        sViewsWithIds.put(R.id.cd_spinner_hours, 36);
        sViewsWithIds.put(R.id.cd_spinner_minutes, 37);
        sViewsWithIds.put(R.id.cd_tv_estimated_duration, 38);
        sViewsWithIds.put(R.id.cd_more_tv, 39);
        sViewsWithIds.put(R.id.cd_more_ll, 40);
        sViewsWithIds.put(R.id.cd_segmented2, 41);
        sViewsWithIds.put(R.id.cd_rb_fixed, 42);
        sViewsWithIds.put(R.id.cd_rb_per_ton, 43);
        sViewsWithIds.put(R.id.cd_rb_per_km, 44);
        sViewsWithIds.put(R.id.cd_rb_per_kg, 45);
        sViewsWithIds.put(R.id.cd_rg_billing_type, 46);
        sViewsWithIds.put(R.id.cd_rb_fixed1, 47);
        sViewsWithIds.put(R.id.cd_rb_per_ton1, 48);
        sViewsWithIds.put(R.id.cd_rb_per_km1, 49);
        sViewsWithIds.put(R.id.cd_rb_per_kg1, 50);
        sViewsWithIds.put(R.id.cd_ll_fixed, 51);
        sViewsWithIds.put(R.id.cd_et_total_freight_amount, 52);
        sViewsWithIds.put(R.id.cd_et_fixed_total_amount, 53);
        sViewsWithIds.put(R.id.cd_ll_per_ton, 54);
        sViewsWithIds.put(R.id.cd_et_rate_per_ton, 55);
        sViewsWithIds.put(R.id.cd_et_total_ton, 56);
        sViewsWithIds.put(R.id.cd_tv_per_ton_total_amount, 57);
        sViewsWithIds.put(R.id.cd_ll_per_km, 58);
        sViewsWithIds.put(R.id.cd_et_rate_per_km, 59);
        sViewsWithIds.put(R.id.cd_et_total_km, 60);
        sViewsWithIds.put(R.id.cd_et_per_km_total_amount, 61);
        sViewsWithIds.put(R.id.cd_ll_per_kg, 62);
        sViewsWithIds.put(R.id.cd_et_rate_per_kg, 63);
        sViewsWithIds.put(R.id.cd_et_total_kg, 64);
        sViewsWithIds.put(R.id.cd_et_per_kg_total_amount, 65);
        sViewsWithIds.put(R.id.cd_et_start_km, 66);
        sViewsWithIds.put(R.id.cd_et_current_reading, 67);
        sViewsWithIds.put(R.id.cd_tv_driving_duration, 68);
        sViewsWithIds.put(R.id.cd_spinner_radius, 69);
        sViewsWithIds.put(R.id.cd_spinner_touchpoint_radius, 70);
        sViewsWithIds.put(R.id.cd_et_trip_duration, 71);
        sViewsWithIds.put(R.id.cd_recurring_main_ll, 72);
        sViewsWithIds.put(R.id.cd_trip_frequenct_rg, 73);
        sViewsWithIds.put(R.id.cd_onetime_rb, 74);
        sViewsWithIds.put(R.id.cd_recurring_rb, 75);
        sViewsWithIds.put(R.id.cd_tv_recuurence_frequency, 76);
        sViewsWithIds.put(R.id.cd_trip_recurringll, 77);
        sViewsWithIds.put(R.id.cd_recurrence_frequenct_sp, 78);
        sViewsWithIds.put(R.id.cd_repeat_ll, 79);
        sViewsWithIds.put(R.id.cd_tv_repeat_everyday, 80);
        sViewsWithIds.put(R.id.cd_imv_repeat_increment, 81);
        sViewsWithIds.put(R.id.cd_imv_repeat_decrement, 82);
        sViewsWithIds.put(R.id.cd_tv_days, 83);
        sViewsWithIds.put(R.id.cd_repeatonll, 84);
        sViewsWithIds.put(R.id.cd_spinner_repeaton, 85);
        sViewsWithIds.put(R.id.cd_repearon_rv, 86);
        sViewsWithIds.put(R.id.cd_tv_ends_on, 87);
        sViewsWithIds.put(R.id.cd_swt_autotrip_start, 88);
        sViewsWithIds.put(R.id.cd_swt_autotrip_end, 89);
        sViewsWithIds.put(R.id.cd_ll_portable_tracker, 90);
        sViewsWithIds.put(R.id.ch_portable_tracker, 91);
        sViewsWithIds.put(R.id.cd_portable_tracker_rl, 92);
        sViewsWithIds.put(R.id.cd_aut_portable_deviceid, 93);
        sViewsWithIds.put(R.id.cd_ll_app_tracking, 94);
        sViewsWithIds.put(R.id.cd_ch_app_tracking, 95);
        sViewsWithIds.put(R.id.cd_tv_app_downloadreq, 96);
        sViewsWithIds.put(R.id.cd_cb_driver_consent, 97);
        sViewsWithIds.put(R.id.cd_ll_create_return_trip, 98);
        sViewsWithIds.put(R.id.cd_ch_return_trip, 99);
        sViewsWithIds.put(R.id.cd_ll_fr_request, 100);
        sViewsWithIds.put(R.id.cd_ch_fr_request, 101);
        sViewsWithIds.put(R.id.cd_ll_confirmtrip_main, 102);
        sViewsWithIds.put(R.id.cd_ll_add_adv_exp, 103);
        sViewsWithIds.put(R.id.cd_ll_addnew_trip_main, 104);
        sViewsWithIds.put(R.id.cd_create_now_btn, 105);
        sViewsWithIds.put(R.id.cd_schedule_later_btn, 106);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set so the value is nonzero before construction ends; invalidateAll at
     * the end of the constructor then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks the view tree under root and fills the slot array. The count 107 is one past the
     * highest slot in sViewsWithIds, and slot 0 holds the root view.
     */
    public ActivityCreateScheduletripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 107, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match both the view's real class and the parameter type at that
     * position in the parent constructor. If a layout change swaps a widget's class, inflation
     * fails here with ClassCastException.
     */
    public ActivityCreateScheduletripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which is why
        // onFieldChange always returns false. The views that follow are in the parent's parameter
        // order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[93]
            , (android.widget.AutoCompleteTextView) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.CheckBox) bindings[97]
            , (android.widget.CheckBox) bindings[95]
            , (android.widget.CheckBox) bindings[101]
            , (android.widget.CheckBox) bindings[99]
            , (android.widget.Button) bindings[105]
            , (android.widget.TextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[28]
            , (android.widget.EditText) bindings[67]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[71]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RadioButton) bindings[74]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.Spinner) bindings[78]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.RadioButton) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[106]
            , (android.widget.LinearLayout) bindings[29]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[41]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Spinner) bindings[36]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[69]
            , (android.widget.Spinner) bindings[85]
            , (android.widget.Spinner) bindings[70]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[89]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[88]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[26]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[32]
            , (android.widget.RadioGroup) bindings[73]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[91]
            , (android.widget.Spinner) bindings[35]
            );
        // The root comes from slot 0, not from sViewsWithIds, and is kept only in this class
        // rather than passed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root, so later lookups
        // of the binding from that view find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing, replacing whatever was pending. requestRebind then schedules
     * executeBindings, which is the only place the flags go back to zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The read takes the same lock that the writers take,
     * so a clear done by executeBindings is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for every other id, so callers can tell the
     * variable was not taken. A value of the wrong class throws ClassCastException, while null
     * passes the cast and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so assigning a
     * view model does not by itself update anything on screen.
     */
    @Override
    public void setViewModel(@Nullable com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With a local field count of 0 no observable is registered, so no field change can call for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind pass just resets the flags under the lock, after
     * which hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
