/*
 * Shows one tag row in which the check box mirrors the bound TagListData item's selected flag and
 * the text view shows its tag name. setItem stores the item, sets a dirty bit and requests a
 * rebind; executeBindings reads both values and writes them to the views. Values flow one way,
 * from the item to the views.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;

public class TagListItemBindingImpl extends TagListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all three views come from the layout's indexed slots 0 to 2.
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks a new item and 0x2 a full rebind, which invalidateAll sets in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TagListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root LinearLayout, 1 the name and 2 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBoxSelect.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is taken and cleared under the lock, so an item set during this pass is picked
        // up on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTagname = null;
        boolean itemSelected = false;
        com.galsavik.fleetowner.globalSetting.model.overspeedlimitactivitymodels.TagListData item = mItem;

        // Either a new item or a full rebind (mask 0x3) refreshes both views; with a null item,
        // the check box is unchecked and the name gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.tagname
                    itemTagname = item.getTagname();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSelect, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTagname);
        }
    }
}
