/*
 * Concrete binding for the wedding POI dialog. It collects the views into a bindings array by slot
 * index, then keeps a dirty-flag word that decides what executeBindings redoes. The only bound
 * behaviour is the close button's click. It is attached on the full-invalidate pass, and each
 * click passes the clicked view's id to whatever view model is set at that moment. Setting the
 * view model marks its own bit and asks for a rebind but changes no view, because the click path
 * reads mViewModel only when a click happens.
 */
package com.galsavik.cargodriver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.cargodriver.BR;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.generated.callback.OnClickListener;

public class CargoDriverWeddingPoiDialogBindingImpl extends CargoDriverWeddingPoiDialogBinding implements com.galsavik.cargodriver.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array. Slot 0 is the root, slot 1 (not listed) becomes
        // ibClose, and slots 2 to 4 are the ids here, so mapBindings is asked for 5 slots. For
        // example, btn_cancel maps to 3 and is passed on as btnCancel.
        sViewsWithIds.put(R.id.actionbar_ll, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback4;

    public CargoDriverWeddingPoiDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CargoDriverWeddingPoiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            );
        // Resets the tag on this view once it has been mapped into its slot.
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Runs after mCallback4 exists, so the first executeBindings can attach it. It sets only
        // bit 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which replaces the initial all-ones value with only
                // the full-invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether viewModel (0x1) or full-invalidate (0x2), counts as pending.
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
            setViewModel((com.galsavik.cargodriver.customedialog.wedding.poi.CargoDriverWeddingPoiViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, so callers can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galsavik.cargodriver.customedialog.wedding.poi.CargoDriverWeddingPoiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 on its own changes nothing in executeBindings, so this rebind only does work
            // if 0x2 is also still set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots (localFieldCount 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set during binding starts another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. A later
        // setViewModel leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibClose.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsavik.cargodriver.customedialog.wedding.poi.CargoDriverWeddingPoiViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is ignored because mCallback4 (id 1) is the only callback. The click is dropped
        // when no view model is set or the view is null.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            viewModel.onresorceClick(callbackArg_0.getId());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
