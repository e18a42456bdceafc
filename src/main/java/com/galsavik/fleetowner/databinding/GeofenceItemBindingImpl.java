/*
 * Binds one geofence record to the views of a list-item layout. The constructor looks up 24 views
 * by slot index, clears the lookup tags on the bound views, and marks everything dirty through
 * invalidateAll. setGeofence stores the model, sets flag bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the dirty flags under the object lock, reads each geofence
 * property once, and hands the values to the CustomBindingAdapter setters and
 * TextViewBindingAdapter. The only state shared between these methods is mGeofence and
 * mDirtyFlags, and every flag update happens inside synchronized(this).
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

public class GeofenceItemBindingImpl extends GeofenceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that carry no binding expression to slots 14 to 23 of the bindings
        // array. Slots 0 to 13 hold the root and the views that do carry expressions, which is why
        // those are the views the constructor clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_geofence_item, 14);
        sViewsWithIds.put(R.id.ll_geofence_item, 15);
        sViewsWithIds.put(R.id.associated_vehicle_ll, 16);
        sViewsWithIds.put(R.id.ll_stop, 17);
        sViewsWithIds.put(R.id.ll_car_crash, 18);
        sViewsWithIds.put(R.id.tv_car_crash, 19);
        sViewsWithIds.put(R.id.ll_unauthorized_halt, 20);
        sViewsWithIds.put(R.id.enable_unauthorised_halt_tv, 21);
        sViewsWithIds.put(R.id.ll_edit_geofence, 22);
        sViewsWithIds.put(R.id.ll_delete_geofence, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public GeofenceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 24 must be at least the highest index used plus one: 23 + 1 here. A
        // smaller count would leave no room for the last mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private GeofenceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count; none are observed, which is why onFieldChange
        // has nothing to do. The casts are positional, so their order must match
        // GeofenceItemBinding's constructor parameters exactly, or views would land in the wrong
        // fields or fail to cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag mapBindings used to locate each expression-bearing view, leaving the tag
        // free for other uses.
        this.enableUnauthorisedHaltSwitchBtn.setTag(null);
        this.imgAccident.setTag(null);
        this.imgRestricted.setTag(null);
        this.imgUnHalt.setTag(null);
        this.ivGeofenceType.setTag(null);
        this.llRadius.setTag(null);
        // The root and the image in slot 9 have no field in the superclass, so they are kept here;
        // slot 9 receives the stoppage-allowed image.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAssociatedVehicle.setTag(null);
        this.tvGeofenceName.setTag(null);
        this.tvRadius.setTag(null);
        this.tvSpeedLimit.setTag(null);
        this.tvStop.setTag(null);
        this.tvUnrestricted.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pushes values. With no geofence set
        // yet, every adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit is replaced by 0x2. Either bit
                // passes the 0x3 mask in executeBindings, so this still triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a bind is pending. The field starts as all ones, so this
            // reports true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the geofence variable is recognised; any other id returns false so the caller can
        // tell that nothing was set. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.geofence == variableId) {
            setGeofence((com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGeofence(@Nullable com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence Geofence) {
        // The field is written before the flag is raised. A rebind that sees bit 0x1 therefore
        // also sees the new model.
        this.mGeofence = Geofence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for the geofence, then schedules executeBindings.
        notifyPropertyChanged(BR.geofence);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setter called during binding then sets
        // fresh bits for the next pass instead of having them wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer geofenceSpeedLimit = null;
        java.lang.Integer geofenceSsudException = null;
        java.lang.String geofenceGeofenceName = null;
        java.lang.Boolean geofenceAccidentZone = null;
        java.lang.String geofenceRestrictedZone = null;
        java.lang.String geofenceShapeType = null;
        java.lang.String geofenceRadius = null;
        java.lang.Integer geofenceAssignedTrackers = null;
        // The model is read once into a local so a concurrent setGeofence cannot swap it partway
        // through this pass.
        com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence geofence = mGeofence;
        java.lang.String geofenceSelectedColor = null;
        java.lang.Boolean geofenceNostoppedzone = null;

        // Mask 0x3 covers both flags. For example, after setGeofence the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the properties are read. If the geofence is null, every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (geofence != null) {
                    // read geofence.speedLimit
                    geofenceSpeedLimit = geofence.getSpeedLimit();
                    // read geofence.geofenceName
                    geofenceGeofenceName = geofence.getGeofenceName();
                    // read geofence.accidentZone
                    geofenceAccidentZone = geofence.getAccidentZone();
                    // read geofence.restrictedZone
                    geofenceRestrictedZone = geofence.getRestrictedZone();
                    // read geofence.shapeType
                    geofenceShapeType = geofence.getShapeType();
                    // read geofence.ssudException
                    geofenceSsudException = geofence.getSsudException();
                    // read geofence.radius
                    geofenceRadius = geofence.getRadius();
                    // read geofence.assignedTrackers
                    geofenceAssignedTrackers = geofence.getAssignedTrackers();
                    // read geofence.SelectedColor
                    geofenceSelectedColor = geofence.getSelectedColor();
                    // read geofence.nostoppedzone
                    geofenceNostoppedzone = geofence.getNostoppedzone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Several values feed more than one view: ssudException drives both the switch and the
            // halt image, shapeType drives both the type icon and the radius row, and
            // nostoppedzone drives both the stop image and the stop text.
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setUnauthorisedHaltStatus(this.enableUnauthorisedHaltSwitchBtn, geofenceSsudException);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setAccidentProneZone(this.imgAccident, geofenceAccidentZone);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setRestrictedValue(this.imgRestricted, geofenceRestrictedZone);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setUnauthorisedHaltImage(this.imgUnHalt, geofenceSsudException);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setGeofenceTypeImage(this.ivGeofenceType, geofenceShapeType, geofenceSelectedColor);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setRadiusViewVisibility(this.llRadius, geofenceShapeType);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setStoppageAllowedImage(this.mboundView9, geofenceNostoppedzone);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setAssociatedVehicle(this.tvAssociatedVehicle, geofenceAssignedTrackers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeofenceName, geofenceGeofenceName);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setRadius(this.tvRadius, geofenceRadius);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setSpeedLimit(this.tvSpeedLimit, geofenceSpeedLimit);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setStoppageAllowed(this.tvStop, geofenceNostoppedzone);
            com.galsavik.fleetowner.geofence.utils.CustomBindingAdapter.setRestrictedTextValue(this.tvUnrestricted, geofenceRestrictedZone);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): geofence
        flag 1 (0x2L): null
    flag mapping end*/
}
