/*
 * Binds the tracking-history screen's layout to a TrackingHistoryViewModel. The public constructor
 * has mapBindings collect 35 view slots, and the private one hands them to the superclass and
 * builds five click listeners for the back, vehicle, tag, date and generate controls. All five
 * listeners share one dispatcher, _internalCallbackOnClick, which reads the current mModels at
 * click time and calls either onDateClick or onresorceClick with the clicked view's id.
 * mDirtyFlags, guarded by synchronized(this), records what changed; executeBindings clears it and
 * attaches the listeners only when bit 0x2, set by invalidateAll, is present.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.generated.callback.OnClickListener;

public class TrackingHistoryActivityBindingImpl extends TrackingHistoryActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 34 are views found only by id. Slot 0 is the root and slots 1 to 6 are the
        // six views the constructor un-tags, which is why mapBindings is asked for 35 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_bottomsheet, 7);
        sViewsWithIds.put(R.id.actionbar_ll, 8);
        sViewsWithIds.put(R.id.tv_header, 9);
        sViewsWithIds.put(R.id.create_pdf_image_button, 10);
        sViewsWithIds.put(R.id.form_cl, 11);
        sViewsWithIds.put(R.id.vehicle_rl, 12);
        sViewsWithIds.put(R.id.trips_status_rl, 13);
        sViewsWithIds.put(R.id.spinner_trip_status_type, 14);
        sViewsWithIds.put(R.id.tags_rl, 15);
        sViewsWithIds.put(R.id.date_tv, 16);
        sViewsWithIds.put(R.id.calenderImg, 17);
        sViewsWithIds.put(R.id.map_rl, 18);
        sViewsWithIds.put(R.id.map_cardview, 19);
        sViewsWithIds.put(R.id.rl_map, 20);
        sViewsWithIds.put(R.id.mapView, 21);
        sViewsWithIds.put(R.id.recenter_map_iv, 22);
        sViewsWithIds.put(R.id.ib_change_map, 23);
        sViewsWithIds.put(R.id.zoom_map_iv, 24);
        sViewsWithIds.put(R.id.video_alert_cv, 25);
        sViewsWithIds.put(R.id.video_alert_iv, 26);
        sViewsWithIds.put(R.id.seekBarLL, 27);
        sViewsWithIds.put(R.id.seeakbar_tv, 28);
        sViewsWithIds.put(R.id.ib_paly_pause, 29);
        sViewsWithIds.put(R.id.seekBar, 30);
        sViewsWithIds.put(R.id.trips_rv, 31);
        sViewsWithIds.put(R.id.no_data_rl, 32);
        sViewsWithIds.put(R.id.empty_iv, 33);
        sViewsWithIds.put(R.id.empty_tv, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener dateCallback;
    @Nullable
    private final android.view.View.OnClickListener selectVehicleCallback;
    @Nullable
    private final android.view.View.OnClickListener generateCallback;
    @Nullable
    private final android.view.View.OnClickListener selectTagCallback;
    @Nullable
    private final android.view.View.OnClickListener backCallback;

    public TrackingHistoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills one array entry per slot, 0 through 34; the cast
        // indexes in the private constructor must match these slot numbers or a view lands in the
        // wrong field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private TrackingHistoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count; onFieldChange always returns false, so no observable
        // fields are watched here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[29]
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.google.android.gms.maps.MapView) bindings[21]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            );
        // Clears the tag mapBindings used to locate each of these views; setRootTag then records
        // this binding on the root view.
        this.backIb.setTag(null);
        this.bottomSheet.setTag(null);
        this.dateRl.setTag(null);
        this.generateLl.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.selectTag.setTag(null);
        this.selectVehicle.setTag(null);
        setRootTag(root);
        // listeners
        dateCallback = new OnClickListener(this, 4);
        selectVehicleCallback = new OnClickListener(this, 2);
        generateCallback = new OnClickListener(this, 5);
        selectTagCallback = new OnClickListener(this, 3);
        backCallback = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which is the pass that attaches the five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1 bit, because 0x2 alone already
                // triggers everything executeBindings does.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setModels or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.models is accepted; any other id returns false so the caller knows the variable
        // isn't part of this layout, while a non-null value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.models == variableId) {
            setModels((com.galsavik.fleetowner.tracking_history.TrackingHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModels(@Nullable com.galsavik.fleetowner.tracking_history.TrackingHistoryViewModel Models) {
        // executeBindings ignores bit 0x1 because the listeners read mModels only when clicked, so
        // a new model takes effect on the next click without any view update.
        this.mModels = Models;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter called during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches the listeners; a setModels call alone (0x1)
        // leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIb.setOnClickListener(backCallback);
            this.dateRl.setOnClickListener(dateCallback);
            this.generateLl.setOnClickListener(generateCallback);
            this.selectTag.setOnClickListener(selectTagCallback);
            this.selectVehicle.setOnClickListener(selectVehicleCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to each OnClickListener in the constructor; an id outside 1
        // to 5 matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.galsavik.fleetowner.tracking_history.TrackingHistoryViewModel models = mModels;
                // The date case needs only a model, not the view, because onDateClick takes no
                // argument.
                if (models != null) {
                    models.onDateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galsavik.fleetowner.tracking_history.TrackingHistoryViewModel models = mModels;
                // Cases 2, 3, 5 and 1 all forward view.getId(), so the model tells the vehicle,
                // tag, generate and back controls apart by resource id; with no model set, the
                // click is ignored.
                if (models != null && view != null) {
                    models.onresorceClick(view.getId());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.galsavik.fleetowner.tracking_history.TrackingHistoryViewModel models = mModels;
                if (models != null && view != null) {
                    models.onresorceClick(view.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.galsavik.fleetowner.tracking_history.TrackingHistoryViewModel models = mModels;
                if (models != null && view != null) {
                    models.onresorceClick(view.getId());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.galsavik.fleetowner.tracking_history.TrackingHistoryViewModel models = mModels;
                if (models != null && view != null) {
                    models.onresorceClick(view.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): models
        flag 1 (0x2L): null
    flag mapping end*/
}
