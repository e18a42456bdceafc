/*
 * Applies a VehicleUnAssignEntities item to one alert vehicle row: the item's name goes to tvName
 * and its selected flag goes to checkBoxSelect. A long, mDirtyFlags, records pending work. setItem
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears both bits under the object
 * lock and pushes fresh values when either bit was set. Each write to the flags is followed by
 * requestRebind, which schedules executeBindings instead of running it at once.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.alerts.model.VehicleUnAssignEntities;

public class AlertVehicleItemBindingImpl extends AlertVehicleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AlertVehicleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps three slots: the root layout at 0, tvName at 1 and checkBoxSelect at 2. No id table is
    // given because each of these views is found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AlertVehicleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.checkBoxSelect.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Flags the initial pass, so the first executeBindings fills both views even before any item
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them. Bit 0x2 alone is enough, because
        // executeBindings tests the 0x3 mask.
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
    // Any variable id other than BR.item returns false and leaves the binding unchanged.
    if (BR.item == variableId) {
      setItem((com.galsavik.fleetowner.alerts.model.VehicleUnAssignEntities) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable VehicleUnAssignEntities Item) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.galsavik.fleetowner.alerts.model.VehicleUnAssignEntities item = mItem;
    boolean itemSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the defaults stay, so the name text becomes null and the box is
        // unchecked. For example, an item whose selected flag is true shows its name with the box
        // checked.
        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.selected
          itemSelected = item.isSelected();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxSelect, itemSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes made inside the item reach the views only after
    // another setItem or invalidateAll.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
