/*
 * Connects the device add screen's back button to its AmazonDeviceViewModel. A static table
 * assigns fourteen layout ids to slots 2 through 15 so mapBindings can find them. The root and
 * backIb, in slots 0 and 1, are found by their binding tags. The constructor builds one click
 * listener, and the first executeBindings, triggered by invalidateAll's 0x2 flag, attaches it.
 * Each click passes the clicked view's id to onresourceClick on whatever model is set at click
 * time.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel;

public class AmazonDeviceAddActivityBindingImpl extends AmazonDeviceAddActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot here must match a cast in the private constructor. For example, R.id.tv_update at
    // 15 becomes tvUpdate and R.id.ib_qr_sacnner at 8 becomes ibQrSacnner.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionbar_rl, 2);
    sViewsWithIds.put(R.id.tv_heading, 3);
    sViewsWithIds.put(R.id.lyt_route, 4);
    sViewsWithIds.put(R.id.rl_route_type, 5);
    sViewsWithIds.put(R.id.et_imei, 6);
    sViewsWithIds.put(R.id.ll_qr_scanner, 7);
    sViewsWithIds.put(R.id.ib_qr_sacnner, 8);
    sViewsWithIds.put(R.id.aut_msisdn, 9);
    sViewsWithIds.put(R.id.sp_select_assign_vehicle, 10);
    sViewsWithIds.put(R.id.sp_select_device_vendor, 11);
    sViewsWithIds.put(R.id.sp_select_device_type, 12);
    sViewsWithIds.put(R.id.sp_select_device_model, 13);
    sViewsWithIds.put(R.id.ll_add_device, 14);
    sViewsWithIds.put(R.id.tv_update, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback162;

  public AmazonDeviceAddActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots, 0 through 15, hold the root and the fifteen public views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private AmazonDeviceAddActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Spinner) bindings[9]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.Spinner) bindings[10]
        , (android.widget.Spinner) bindings[13]
        , (android.widget.Spinner) bindings[12]
        , (android.widget.Spinner) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        );
    // Clears the tag that located backIb. backIb has no id entry because it carries a binding
    // expression.
    this.backIb.setTag(null);
    // Slot 0 is cast to ConstraintLayout, so the layout's top element must be one.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback162 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set, and that is the bit executeBindings tests before attaching the
        // listener.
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
    // Any id other than BR.viewModels returns false, so the model is stored only under that name.
    if (BR.viewModels == variableId) {
      setViewModels((com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModels(@Nullable AmazonDeviceViewModel ViewModels) {
    this.mViewModels = ViewModels;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings, so a new model changes no views. The click
      // handler picks it up by reading mViewModels at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModels);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after a full invalidation, which sets the listener once. A later setViewModels
    // leaves it unchanged.
    if ((dirtyFlags & 0x2L) != 0) {

      this.backIb.setOnClickListener(mCallback162);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModels
    com.galsavik.fleetowner.amazon.viewmodel.AmazonDeviceViewModel viewModels = mViewModels;
    // viewModels != null
    boolean viewModelsJavaLangObjectNull = false;



    viewModelsJavaLangObjectNull = (viewModels) != (null);
    // A click with no model set is ignored. sourceId is never read, so every click reaching here
    // takes the same path.
    if (viewModelsJavaLangObjectNull) {



      // A null view is skipped. Otherwise the view's id, backIb's in practice, goes to the model.
      if (callbackArg_0 != null) {
        callbackArg_0.getId();
        viewModels.onresourceClick(callbackArg_0.getId());
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never asks for a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModels
      flag 1 (0x2L): null
    flag mapping end*/
}
