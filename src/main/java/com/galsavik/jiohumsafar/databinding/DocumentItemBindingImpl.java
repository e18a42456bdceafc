/*
 * Concrete binding for one document item. mapBindings fills a five-slot array: the root in slot 0,
 * the name text in slot 1 (found by its binding tag, since it is not in the id table), and the
 * container, image and delete icon in slots 2 to 4 by their ids. Dirty bit 0x1 marks a new
 * document and 0x2 a full invalidation. executeBindings updates the name text when either bit is
 * set.
 */
package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.jiohumsafar.R;

/**
 * Binds one picked sign-up document: its file name; DoumentAdapter sets the image and the clicks.
 */
public class DocumentItemBindingImpl extends DocumentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doc_item, 2);
        sViewsWithIds.put(R.id.document_img, 3);
        sViewsWithIds.put(R.id.delecte_iv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The binding tags on the name text and the root are cleared once they are mapped.
        this.documentNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1 for the document; either bit
                // alone passes executeBindings' 0x3 mask.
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
        // 3 is the id this binding pairs with the document, the same id setDocument notifies. Any
        // other id is refused with false.
        if (3 == variableId) {
            setDocument((com.galsavik.jiohumsafar.models.documents.DocumentData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDocument(@Nullable com.galsavik.jiohumsafar.models.documents.DocumentData Document) {
        // The field is stored before the dirty bit is raised, so the rebind that follows reads the
        // new value.
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The document is read once after the flags are swapped, so a single pass uses one value
        // throughout.
        com.galsavik.jiohumsafar.models.documents.DocumentData document = mDocument;
        java.lang.String documentNameTvText = null;
        // Example: on a fresh binding, invalidateAll leaves 0x2 and setDocument adds 0x1, giving
        // 0x3 if no pass ran in between, so the name is set. With a null document the text is set
        // to null, which empties the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (document != null) {
                    documentNameTvText = document.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNameTv, documentNameTvText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
