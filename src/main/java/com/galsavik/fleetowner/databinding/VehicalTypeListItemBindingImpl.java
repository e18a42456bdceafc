/*
 * Shows a VehicalTypeDetailsModel as a checkbox row. setItem stores the item, sets dirty bit 0x1
 * and requests a rebind. executeBindings later copies isSelected into the checkbox and the
 * description into the text view. With sViewsWithIds null, the three slots are found through
 * binding tags on the views, which the constructor then clears. The flags are copied and zeroed
 * under the instance lock, so a setItem arriving mid-pass keeps its bit for the next pass.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.globalSetting.model.VehicalTypeDetailsModel;

public class VehicalTypeListItemBindingImpl extends VehicalTypeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is located by id alone; the root, name and checkbox are all found
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public VehicalTypeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, the name text at 1 and the checkbox at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VehicalTypeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
        );
        // The binding tags have served their purpose once the slots are mapped, so they are
        // cleared on all three views.
        this.checkBoxSelect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x2 bit means refresh everything. It falls inside the 0x3 mask that
                // executeBindings tests.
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
        if (BR.item == variableId) {
            setItem((VehicalTypeDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VehicalTypeDetailsModel Item) {
        // The field is written first and the 0x1 bit set second, so the next executeBindings reads
        // this item. notifyPropertyChanged then tells listeners on BR.item, and requestRebind
        // schedules the view update.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a bit set by a later setItem is handled in the
            // next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        String itemDescr = null;
        VehicalTypeDetailsModel item = mItem;

        // 0x3 combines item (0x1) and full refresh (0x2). For example, after setItem the flags
        // hold 0x1, and 0x1 & 0x3 = 1, which is nonzero, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stay: the checkbox is unchecked and the text is
                // null.
                if (item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.descr
                    itemDescr = item.getDescr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written whenever either bit is set, even if only one value changed.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxSelect, itemIsSelected);
            TextViewBindingAdapter.setText(this.tvName, itemDescr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
