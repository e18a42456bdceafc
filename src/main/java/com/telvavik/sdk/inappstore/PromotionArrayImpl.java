/*
 * Promotion list backed by a native object: the pointer is held by NativePointerHolder, and each
 * call passes it to a native function.
 */
package com.telvavik.sdk.inappstore;

import mivono.android.navigationsystem.internal.NativePointerHolder;

class PromotionArrayImpl extends NativePointerHolder implements PromotionArray {

    public PromotionArrayImpl(long nativePointer) {
        super(nativePointer);
    }

    /**
     * The needDispose flag is passed straight to the superclass; the one-argument constructor
     * leaves the choice to the superclass.
     */
    public PromotionArrayImpl(long nativePointer, boolean needDispose) {
        super(nativePointer, needDispose);
    }

    /**
     * Asks native code each time rather than caching, so the count always reflects the native
     * object.
     */
    @Override
    public int size() {
        return size(getNativePointer());
    }

    @Override
    public Promotion get(int index) {
        return get(getNativePointer(), index);
    }

    private native int size(long nativePtr);

    private native Promotion get(long nativePtr, int index);

    /**
     * Native release for the pointer, overriding the superclass hook.
     */
    @Override
    public native void destroy(long nativePtr);
}
