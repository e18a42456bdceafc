/*
 * Implements the location item binding by mapping the root LinearLayout, the checkbox and the name
 * view, then on each rebind setting the checkbox's checked state from item.isSelected(). Nothing
 * is observed, so a new selection state shows only after setItem or invalidateAll triggers another
 * executeBindings.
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

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.model.UnAssignEntities;

public class LocationItemBindingImpl extends LocationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_name is mapped by id, at slot 2, while slots 0 and 1 are the root and the checkbox.
    sViewsWithIds.put(R.id.tv_name, 2);
  }
  // dirty bits: 0x1 item, 0x2 initial bind
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mRootLayout;

  public LocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no LiveData or observable is registered, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (TextView) bindings[2]
    );
    this.checkBoxSelect.setTag(null);
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone is enough because executeBindings refreshes under the 0x3 mask.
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
    // Any other variable id is ignored and reported as not set.
    if (BR.item == variableId) {
      setItem((UnAssignEntities) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UnAssignEntities Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setItem arriving mid-pass marks new bits
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemIsSelect = false;
    UnAssignEntities item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves itemIsSelect false, so the checkbox ends up unchecked.
        if (item != null) {
          // read item.isSelected()
          itemIsSelect = item.isSelected();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // No listener is attached to the checkbox here, so ticking it does not write back into item
      // through this binding.
      CompoundButtonBindingAdapter.setChecked(this.checkBoxSelect, itemIsSelect);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
