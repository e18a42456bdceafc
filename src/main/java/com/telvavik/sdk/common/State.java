/*
 * Holds a state code and name in a native object, which is either created from Java strings or
 * adopted from an existing pointer. Every field read and write goes through native getters and
 * setters.
 */
package com.telvavik.sdk.common;

import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.Locale;

public final class State extends NativePointerHolder {

    public State(final String code) {
        // A state built from a code alone gets an empty name.
        this(code, "");
    }

    public State(final String code, final String name) {
        // create runs first, so its native pointer is what the superclass stores.
        super(create(code, name));
    }

    public State(final long nativeObjectPointer) {
        super(nativeObjectPointer);
    }

    public State(final long nativeObjectPointer, final boolean release) {
        super(nativeObjectPointer, release);
    }

    @Override
    public String toString() {
        // Locale.US keeps the output the same on every device; code XY with name Alpha gives
        // "[(State) Code: XY; name: Alpha]".
        return String.format(Locale.US, "[(State) Code: %s; name: %s]", getCode(), getName());
    }

    public native String getCode();
    public native void setCode(final String code);

    public native String getName();
    public native void setName(final String name);

    public static native long create(final String code, final String name);
    @Override public native void destroy(final long nativeObjectPointer);
}
