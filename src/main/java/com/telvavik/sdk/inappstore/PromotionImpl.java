/*
 * Wraps a promotion held in native memory and exposes it through the Promotion interface. Each
 * public getter passes the pointer kept by NativePointerHolder to a private native method of the
 * same name and returns its value as is. The one exception is getUrl, which turns the native
 * string into a java.net.URL. The native object is released through the native destroy override.
 */
package com.telvavik.sdk.inappstore;

import androidx.annotation.Nullable;

import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.net.MalformedURLException;
import java.net.URL;

class PromotionImpl extends NativePointerHolder implements Promotion {
    public PromotionImpl(long nativePointer) {
        super(nativePointer);
    }

    public PromotionImpl(long nativePointer, boolean isDirect) {
        super(nativePointer, isDirect);
    }

    /**
     * Releases the native promotion that the given pointer refers to; every getter depends on that
     * pointer, so none of them may be called afterwards.
     */
    @Override
    public native void destroy(long nativePointer);

    private native String getTitle(long ptr);

    @Override
    public String getTitle() {
        return getTitle(getNativePointer());
    }

    private native String getText(long ptr);

    @Override
    public String getText() {
        return getText(getNativePointer());
    }

    private native String getBannerUrl(long ptr);

    @Override
    public String getBannerUrl() {
        return getBannerUrl(getNativePointer());
    }

    private native int getPriority(long ptr);

    @Override
    public int getPriority() {
        return getPriority(getNativePointer());
    }

    private native float getRating(long ptr);

    @Override
    public float getRating() {
        return getRating(getNativePointer());
    }

    private native String getPrice(long ptr);

    @Override
    public String getPrice() {
        return getPrice(getNativePointer());
    }

    private native boolean isFree(long ptr);

    @Override
    public boolean isFree() {
        return isFree(getNativePointer());
    }

    private native boolean isNew(long ptr);

    @Override
    public boolean isNew() {
        return isNew(getNativePointer());
    }

    private native boolean hasUpdate(long ptr);

    @Override
    public boolean hasUpdate() {
        return hasUpdate(getNativePointer());
    }

    private native String getProductId(long ptr);

    @Override
    public String getProductId() {
        return getProductId(getNativePointer());
    }

    private native String getUrl(long ptr);

    @Override
    public @Nullable URL getUrl() {
        // A null string from native code is passed on as null, so the URL constructor is never
        // given null.
        if (getUrl(getNativePointer()) == null) {
            return null;
        }

        try {
            // The native getter is called a second time here, and this second result is the one
            // parsed.
            return new URL(getUrl(getNativePointer()));
        }
        catch (MalformedURLException e) {
            return null;
        }
    }
}
