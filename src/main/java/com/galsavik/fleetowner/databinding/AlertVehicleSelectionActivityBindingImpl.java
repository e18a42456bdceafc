/*
 * Connects the vehicle selection screen's back button to its view model. The static table maps
 * eight layout ids to slots 2 through 9 so that mapBindings can find those views by id. The root
 * and ibBack, in slots 0 and 1, are found by their binding tags instead. A single click listener
 * is built in the constructor and attached on the first executeBindings, which invalidateAll's 0x2
 * flag triggers. Each click reads whatever view model is current at that moment and forwards the
 * clicked view's id to onresorceClick.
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
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;

public class AlertVehicleSelectionActivityBindingImpl extends AlertVehicleSelectionActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor. For example, R.id.btn_done
    // maps to 9, which becomes btnDone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionbar_ll, 2);
    sViewsWithIds.put(R.id.tv_header, 3);
    sViewsWithIds.put(R.id.search_ll, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.checkBox_select_all, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.ll_done, 8);
    sViewsWithIds.put(R.id.btn_done, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback97;

  public AlertVehicleSelectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, 0 through 9, cover the root plus the nine public views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AlertVehicleSelectionActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[9]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tag that located ibBack. ibBack needs no id entry because it carries a binding
    // expression.
    this.ibBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback97 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set, which is the only bit executeBindings acts on.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AlertVehicleSelectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is never tested in executeBindings, so setting a model rewrites no views. The
      // click handler still sees the new model because it reads mViewModel at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only on a full invalidation. Later setViewModel calls leave it in
    // place.
    if ((dirtyFlags & 0x2L) != 0) {

      this.ibBack.setOnClickListener(mCallback97);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click that arrives before any view model is set, or after null was set, is dropped.
    // sourceId is not read, so every click that gets here is handled the same way.
    if (viewModelJavaLangObjectNull) {



      // A null view is skipped. Otherwise its id, such as the back button's, is handed to the
      // model.
      if (callbackArg_0 != null) {
        callbackArg_0.getId();
        viewModel.onresorceClick(callbackArg_0.getId());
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
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
