/*
 * Concrete binding for the consignee selection layout: it locates its views, wires the back button
 * to the view model and tracks pending work in a bit mask. The constructor maps the root's views
 * into an array, passes them to the abstract parent, creates one click callback and calls
 * invalidateAll. Setting the model or invalidating sets a bit and requests a rebind.
 * executeBindings later takes and clears the mask under a lock and attaches the click listener
 * when the invalidate bit is set. A click reaches _internalCallbackOnClick, which forwards the
 * clicked view's id to onresorceClick on the current model, if there is one.
 */
package com.galsavik.fleetowner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel;
import com.galsavik.fleetowner.generated.callback.OnClickListener;

public class AlertConsigneeSelectionActivityBindingImpl extends AlertConsigneeSelectionActivityBinding
    implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the back
        // button, are not listed here; those are the two views whose tags the constructor clears.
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

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit, and the constructor's invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AlertConsigneeSelectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array: the root, the back button and the
        // eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
            sViewsWithIds));
    }

    private AlertConsigneeSelectionActivityBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (Button) bindings[9],
            (CheckBox) bindings[6], (EditText) bindings[5], (ImageButton) bindings[1],
            (LinearLayout) bindings[8], (RecyclerView) bindings[7], (LinearLayout) bindings[4],
            (TextView) bindings[3]);
        // Tags on the back button and root are cleared once the views are found. setRootTag then
        // links root to this binding.
        this.ibBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Source id 1 is what _internalCallbackOnClick receives for the back button. The listener
        // is built once and reused on every rebind.
        this.mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings ignores 0x1
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other variable id returns false, which tells the caller the variable does not
            // belong to this layout.
            setViewModel((com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
        @Nullable com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told of the change. The rebind that follows
        // attaches nothing when only 0x1 is set, because the listener reads mViewModel at click
        // time.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed together under the lock, so bits set while bindings run
        // start another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener is attached only after an invalidation, which the constructor guarantees at
        // least once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ibBack.setOnClickListener(mCallback9);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The model is read once into a local. Clicks that arrive before a model is set, or that
        // carry a null view, are dropped.
        com.galsavik.fleetowner.alerts.viewmodel.AlertVehicleSelectionViewModel viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            if (callbackArg_0 != null) {
                callbackArg_0.getId();
                viewModel.onresorceClick(callbackArg_0.getId());
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
