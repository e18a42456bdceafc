/*
 * Wraps a native city record: the String constructor allocates a native city with the given name,
 * the long constructors adopt an existing pointer, and every property is read or written through
 * native calls.
 */
package com.telvavik.sdk.common;

import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.Locale;

public final class City extends NativePointerHolder {
    public City(String name) {
        super(create(name));
    }

    public City(long pointer) {
        super(pointer);
    }

    public City(long pointer, boolean takeOwnership) {
        super(pointer, takeOwnership);
    }

    @Override
    public String toString() {
        // Each call makes four native reads; Locale.US keeps the formatting independent of the
        // device locale.
        return String.format(Locale.US, "[(City) Name: %s (%s); class: %s; is capital: %s]",
                             getName(), getTransliteratedName(), getCityClass(), isCapital());
    }

    private static native long create(String name);
    @Override
    public native void destroy(long pointer);

    public native String getName();
    public native void setName(String name);

    public native String getTransliteratedName();
    public native void setTransliteratedName(String transliteratedName);

    public native int getCityClass();
    public native void setCityClass(int cityClass);

    public native boolean isCapital();
    public native void setCapital(boolean capital);
}
