/*
 * Keeps an alert list row in step with one DefaultAlertsData item. Setting the item sets a dirty
 * bit and asks for a rebind. executeBindings later copies the item's gspName into tvName and its
 * isSelected value into checkBoxSelect. The dirty bits live in mDirtyFlags and are read and
 * changed only under the object's monitor, so setItem and invalidateAll can run on any thread
 * while the view writes wait for executeBindings.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;

public class AlertItemBindingImpl extends AlertItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables are null, so mapBindings finds all three views by their binding tags
        // rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the name TextView and 2 the CheckBox. The
        // private constructor casts them in exactly that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The lookup tags are cleared once each view has been found and stored in its field.
        this.checkBoxSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty, so the first executeBindings fills the views even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with just the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id leaves the binding untouched and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.galsavik.fleetowner.alerts.model.DefaultAlertsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galsavik.fleetowner.alerts.model.DefaultAlertsData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR adds the item bit and keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setItem racing with this pass sets a
            // fresh bit that the next pass sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGspName = null;
        boolean itemIsSelected = false;
        com.galsavik.fleetowner.alerts.model.DefaultAlertsData Item = mItem;

        // Mask 0x3 covers the item bit and the invalidate bit. For example, after setItem alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the item is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay, so the row shows a null name and an
                // unchecked box.
                if (Item != null) {
                    // read Item.gspName
                    itemGspName = Item.getGspName();
                    // read Item.isSelected
                    itemIsSelected = Item.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSelect, itemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGspName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
