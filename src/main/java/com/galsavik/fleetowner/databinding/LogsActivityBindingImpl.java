/*
 * Connects the logs screen layout to a LogsViewModel. Two text views show the view model's
 * selectedDate and regNo LiveData, and their inverse listeners write user edits back into that
 * LiveData. Sixteen click listeners forward the clicked view's ID to viewModel.onresorceClick. The
 * shared state is the mDirtyFlags bitmask, guarded by synchronized(this): setViewModel,
 * invalidateAll and the LiveData change callbacks set bits, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits, then refreshes only the parts they
 * mark. The constructor must end with invalidateAll so that the first pass attaches every listener
 * and fills both texts.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class LogsActivityBindingImpl extends LogsActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * Null here, so mapBindings has no included layouts to bind into the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed R.id to its slot in the bindings array, so the constructor can pick a view
     * out by index; for example R.id.spineer goes to slot 31, which the constructor casts to a
     * Spinner.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 18 to 77 are listed; slots 0 to 17 are the root (slot 0) and the views whose
        // tags the constructor later resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar_ll, 18);
        sViewsWithIds.put(R.id.title_tv, 19);
        sViewsWithIds.put(R.id.map_rl, 20);
        sViewsWithIds.put(R.id.start_time_tv, 21);
        sViewsWithIds.put(R.id.end_time_tv, 22);
        sViewsWithIds.put(R.id.list_rv, 23);
        sViewsWithIds.put(R.id.cardview, 24);
        sViewsWithIds.put(R.id.rl_map, 25);
        sViewsWithIds.put(R.id.info_rl, 26);
        sViewsWithIds.put(R.id.map_ll, 27);
        sViewsWithIds.put(R.id.recenter_map_iv, 28);
        sViewsWithIds.put(R.id.play_rl, 29);
        sViewsWithIds.put(R.id.alert_btn_fl, 30);
        sViewsWithIds.put(R.id.spineer, 31);
        sViewsWithIds.put(R.id.download_btn, 32);
        sViewsWithIds.put(R.id.seekBarLL, 33);
        sViewsWithIds.put(R.id.seeakbar_tv, 34);
        sViewsWithIds.put(R.id.seekBar, 35);
        sViewsWithIds.put(R.id.botton_view, 36);
        sViewsWithIds.put(R.id.cv_total_alerts, 37);
        sViewsWithIds.put(R.id.alert_tv, 38);
        sViewsWithIds.put(R.id.distance_cv, 39);
        sViewsWithIds.put(R.id.total_distance_rl, 40);
        sViewsWithIds.put(R.id.distance_iv, 41);
        sViewsWithIds.put(R.id.total_distance_title_tv, 42);
        sViewsWithIds.put(R.id.total_distance_tv, 43);
        sViewsWithIds.put(R.id.time_cv_indicators, 44);
        sViewsWithIds.put(R.id.moving_indicators_rl, 45);
        sViewsWithIds.put(R.id.green_indicators_iv, 46);
        sViewsWithIds.put(R.id.moving_indicators_title_tv, 47);
        sViewsWithIds.put(R.id.stopped_indicators_rl, 48);
        sViewsWithIds.put(R.id.red_indicators_iv, 49);
        sViewsWithIds.put(R.id.stopped_indicators_title_tv, 50);
        sViewsWithIds.put(R.id.idle_indicators_rl, 51);
        sViewsWithIds.put(R.id.orange_indicators_iv, 52);
        sViewsWithIds.put(R.id.idle_title_indicators_tv, 53);
        sViewsWithIds.put(R.id.nrd_indicators_rl, 54);
        sViewsWithIds.put(R.id.grey_indicators_iv, 55);
        sViewsWithIds.put(R.id.nrd_indicators_title_tv, 56);
        sViewsWithIds.put(R.id.time_cv, 57);
        sViewsWithIds.put(R.id.moving_rl, 58);
        sViewsWithIds.put(R.id.green_iv, 59);
        sViewsWithIds.put(R.id.moving_title_tv, 60);
        sViewsWithIds.put(R.id.moving_tv, 61);
        sViewsWithIds.put(R.id.stopped_rl, 62);
        sViewsWithIds.put(R.id.red_iv, 63);
        sViewsWithIds.put(R.id.stopped_title_tv, 64);
        sViewsWithIds.put(R.id.stopped_tv, 65);
        sViewsWithIds.put(R.id.idle_rl, 66);
        sViewsWithIds.put(R.id.orange_iv, 67);
        sViewsWithIds.put(R.id.idle_title_tv, 68);
        sViewsWithIds.put(R.id.idle_tv, 69);
        sViewsWithIds.put(R.id.nrd_rl, 70);
        sViewsWithIds.put(R.id.grey_iv, 71);
        sViewsWithIds.put(R.id.nrd_title_tv, 72);
        sViewsWithIds.put(R.id.nrd_tv, 73);
        sViewsWithIds.put(R.id.trips_rv, 74);
        sViewsWithIds.put(R.id.no_data_rl, 75);
        sViewsWithIds.put(R.id.empty_iv, 76);
        sViewsWithIds.put(R.id.empty_tv, 77);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener dateTvandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after dateTv's text changes; it reads the current text as a String and pushes it
        // into viewModel.selectedDate, the reverse direction of the setText in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedDate.getValue()
            //         is viewModel.selectedDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateTv);
            // localize variables for thread safety
            // viewModel.selectedDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedDate;
            // viewModel
            com.galsavik.fleetowner.logs.LogsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull;
            // viewModel.selectedDate != null
            boolean viewModelSelectedDateJavaLangObjectNull;

            // If no view model is set yet, or its selectedDate is null, the edit is dropped
            // silently and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSelectedDate = viewModel.selectedDate;

                viewModelSelectedDateJavaLangObjectNull = (viewModelSelectedDate) != (null);
                if (viewModelSelectedDateJavaLangObjectNull) {
                    viewModelSelectedDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the date listener, but for regnoTv and viewModel.regNo.
     */
    private InverseBindingListener regnoTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.regNo.getValue()
            //         is viewModel.regNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(regnoTv);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull;
            // viewModel.regNo != null
            boolean viewModelRegNoJavaLangObjectNull;
            // viewModel.regNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegNo;
            // viewModel
            com.galsavik.fleetowner.logs.LogsViewModel viewModel = mViewModel;

            // A missing view model or a null regNo LiveData leaves the typed text only in the
            // view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRegNo = viewModel.regNo;

                viewModelRegNoJavaLangObjectNull = (viewModelRegNo) != (null);
                if (viewModelRegNoJavaLangObjectNull) {
                    viewModelRegNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each callback field is final, created once in the constructor and attached to exactly one
     * view in the bit-3 block of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root view and fills an array of 78 slots, indexes 0 to 77, using
     * sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public LogsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Each view is taken from a fixed array slot and cast to its widget type, so a layout whose
     * view at a slot has a different type fails here with a ClassCastException.
     */
    private LogsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 for selectedDate and slot 1 for
        // regNo, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.SeekBar) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Each view that carries a binding expression has its tag reset to null once mapBindings
        // has placed it in the array.
        this.alertsOffBtn.setTag(null);
        this.alertsOnBtn.setTag(null);
        this.backwardIv.setTag(null);
        this.calenderIv.setTag(null);
        this.dateTv.setTag(null);
        this.forwardIv.setTag(null);
        this.ibBack.setTag(null);
        this.ibChangeMap.setTag(null);
        this.mapPlayBtn.setTag(null);
        // The root RelativeLayout from slot 0 is kept here rather than passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuIv.setTag(null);
        this.nextAlertIv.setTag(null);
        this.playIv.setTag(null);
        this.priviousAlertIv.setTag(null);
        this.regnoTv.setTag(null);
        this.speedSpinnerRl.setTag(null);
        this.videoAlertIv.setTag(null);
        this.zoomMapIv.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 7);
        // Each listener carries a source id from 1 to 16, which is handed back to
        // _internalCallbackOnClick; the field suffix is the id plus 60, so mCallback70 carries 10.
        mCallback70 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 10);
        mCallback68 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 8);
        mCallback71 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 11);
        mCallback65 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 14);
        mCallback62 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 16);
        mCallback63 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 15);
        mCallback69 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 9);
        mCallback72 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 12);
        mCallback61 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 13);
        // Must come after the callbacks are created, because the pass it schedules attaches them.
        // The field initializer had set mDirtyFlags to all ones, and this call replaces that with
        // 0x8.
        invalidateAll();
    }

    /**
     * Used to force a full rebind of listeners and texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 3 remains set. This is enough for a full
                // pass because the text masks 0xd and 0xe both include bit 3.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen; any nonzero value means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id changes nothing and returns false, and a value
     * that is not a LogsViewModel throws a ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.logs.LogsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.logs.LogsViewModel ViewModel) {
        // The field is written before the lock is taken; the rebind reads it afterwards.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes both text blocks rerun, because 0x4 is in 0xd and 0xe, but it does not
            // reattach listeners, which needs bit 3.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, and then a rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot number passed to updateLiveDataRegistration: 0 for selectedDate
     * and 1 for regNo. Any other slot returns false, which means no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRegNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedDate, int fieldId) {
        // Only a whole-object change reported as BR._all marks the date dirty; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRegNo, int fieldId) {
        // Same rule for regNo, setting bit 1 instead of bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives while this pass runs
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a missing view model or LiveData results in a null text
        // being set.
        java.lang.String viewModelSelectedDateGetValue = null;
        com.galsavik.fleetowner.logs.LogsViewModel viewModel = mViewModel;
        java.lang.String viewModelRegNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRegNo = null;

        // 0xf covers all four bits; with none set, the reads below are skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3. For example, after setViewModel the flags are 0x4, and 0x4 &
            // 0xd = 0x4, so selectedDate is read again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedDate
                    viewModelSelectedDate = viewModel.selectedDate;
                }
                // Called even when the LiveData is null, so slot 0 always tracks the current view
                // model's selectedDate and replaces any earlier registration.
                updateLiveDataRegistration(0, viewModelSelectedDate);

                if (viewModelSelectedDate != null) {
                    // read viewModel.selectedDate.getValue()
                    viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                }
            }
            // 0xe is bits 1, 2 and 3. A change to selectedDate alone gives 0x1 & 0xe = 0, so regNo
            // is neither read nor re-registered.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.regNo
                    viewModelRegNo = viewModel.regNo;
                }
                // Registers slot 1 in the same way, so onFieldChange receives regNo changes as
                // localFieldId 1.
                updateLiveDataRegistration(1, viewModelRegNo);

                if (viewModelRegNo != null) {
                    // read viewModel.regNo.getValue()
                    viewModelRegNoGetValue = viewModelRegNo.getValue();
                }
            }
        }
        // Runs only when bit 3 is set, which happens through invalidateAll, so swapping the view
        // model keeps the listeners already attached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.alertsOffBtn.setOnClickListener(mCallback70);
            this.alertsOnBtn.setOnClickListener(mCallback69);
            this.backwardIv.setOnClickListener(mCallback71);
            this.calenderIv.setOnClickListener(mCallback64);
            // dateTv gets both a click listener (source 3) and the text watcher below.
            this.dateTv.setOnClickListener(mCallback63);
            // Only the inverse-binding listener is supplied, so text edits in dateTv reach
            // dateTvandroidTextAttrChanged and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateTvandroidTextAttrChanged);
            this.forwardIv.setOnClickListener(mCallback73);
            this.ibBack.setOnClickListener(mCallback61);
            this.ibChangeMap.setOnClickListener(mCallback65);
            this.mapPlayBtn.setOnClickListener(mCallback68);
            this.menuIv.setOnClickListener(mCallback67);
            this.nextAlertIv.setOnClickListener(mCallback76);
            this.playIv.setOnClickListener(mCallback72);
            this.priviousAlertIv.setOnClickListener(mCallback75);
            // regnoTv gets the text watcher but no click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.regnoTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, regnoTvandroidTextAttrChanged);
            this.speedSpinnerRl.setOnClickListener(mCallback74);
            this.videoAlertIv.setOnClickListener(mCallback62);
            this.zoomMapIv.setOnClickListener(mCallback66);
        }
        // Uses the same mask as the read above, so the date text is only rewritten when its value
        // was read again in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, viewModelSelectedDateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regnoTv, viewModelRegNoGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galsavik.fleetowner.logs.LogsViewModel viewModel = mViewModel;

        // All sixteen cases do the same thing, passing the clicked view's ID to onresorceClick, so
        // the view model tells the buttons apart by view ID, not by sourceId. A sourceId outside 1
        // to 16 matches no case and does nothing.
        switch(sourceId) {
            // Reached from menuIv, whose listener mCallback67 carries 7.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // A click is ignored while no view model is set or when the view is null.
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from alertsOffBtn through mCallback70.
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from mapPlayBtn through mCallback68.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from backwardIv through mCallback71.
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from ibChangeMap through mCallback65.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from calenderIv through mCallback64.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from zoomMapIv through mCallback66.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from speedSpinnerRl through mCallback74.
            case 14: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from videoAlertIv through mCallback62.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from nextAlertIv through mCallback76.
            case 16: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from dateTv through mCallback63, so tapping the date both triggers this and
            // leaves the text watcher in place.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from priviousAlertIv through mCallback75.
            case 15: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from alertsOnBtn through mCallback69.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from playIv through mCallback72.
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Example trace: tapping ibBack fires mCallback61, which carries 1, so this case calls
            // viewModel.onresorceClick(ibBack.getId()).
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
            // Reached from forwardIv through mCallback73.
            case 13: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // callbackArg_0.getId()
                int callbackArg_0GetId;

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1 && callbackArg_0 != null) {
                    callbackArg_0GetId = callbackArg_0.getId();

                    viewModel.onresorceClick(callbackArg_0GetId);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDate
        flag 1 (0x2L): viewModel.regNo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding of listeners and text watchers
    flag mapping end*/
}
