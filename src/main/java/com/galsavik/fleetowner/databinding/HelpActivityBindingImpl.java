/*
 * Connects the help screen layout to a HelpViewModel by forwarding clicks from three views to the
 * view model. The constructor maps the layout's views into an 11-slot array and creates three
 * click callbacks with source ids 1 to 3. The first executeBindings pass attaches them to ibBack,
 * pdfCv and videoCv. Each click passes the clicked view's id to viewModel.onresorceClick. The
 * mDirtyFlags field is read and written only under the instance lock: bit 0x1 records a new view
 * model and bit 0x2 records a full invalidation, and only bit 0x2 causes listeners to be attached.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

/**
 * Implementing Listener lets each callback object call back into _internalCallbackOnClick with its
 * own source id.
 */
public class HelpActivityBindingImpl extends HelpActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, here slots 4 to 10; slot 0 is the root
        // ConstraintLayout and slots 1 to 3 hold the views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.video_fl, 6);
        sViewsWithIds.put(R.id.bg_iv, 7);
        sViewsWithIds.put(R.id.video_tv, 8);
        sViewsWithIds.put(R.id.pdf_fl, 9);
        sViewsWithIds.put(R.id.pdf_tv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HelpActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HelpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange is never expected to
        // react.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // mapped.
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pdfCv.setTag(null);
        this.videoCv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 flag so that the first executeBindings pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 bit is replaced
                // by 0x2.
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
        // Returns false for any variable id other than viewModel, so the caller can tell that the
        // id was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.galsavik.fleetowner.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings has no branch for bit 0x1, and the handlers read mViewModel when a
            // click happens. A new view model therefore takes effect without reattaching the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the constructor the flags are 0x2, so the listeners are attached. If only
        // setViewModel has run, the flags are 0x1 and nothing is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibBack.setOnClickListener(mCallback44);
            this.pdfCv.setOnClickListener(mCallback46);
            this.videoCv.setOnClickListener(mCallback45);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases read mViewModel at click time and pass the clicked view's id, so the
        // view model has to tell the back button, the video card and the PDF card apart by id.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.galsavik.fleetowner.help.HelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // When no view model has been set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        callbackArg_0.getId();
                        viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                com.galsavik.fleetowner.help.HelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        callbackArg_0.getId();
                        viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.galsavik.fleetowner.help.HelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = false;
                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        callbackArg_0.getId();
                        viewModel.onresorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
}
