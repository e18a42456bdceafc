package com.telvavik.sdk.mapreports;

/**
 * Holds the engine's map-report service for the SDK's lifetime; destroy releases it.
 */
public final class MapReportsManager {
    private long nativePointer;

    public MapReportsManager() {
        nativePointer = createNative();
    }

    public void destroy() {
        if (nativePointer != 0) {
            destroyNative(nativePointer);
            nativePointer = 0;
        }
    }

    private static native long createNative();

    private native void destroyNative(long nativePointer);
}
