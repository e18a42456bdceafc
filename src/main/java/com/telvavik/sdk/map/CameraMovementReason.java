package com.telvavik.sdk.map;

/**
 * Enumerated type of possible cause of the camera movement.
 */
public enum CameraMovementReason {
    /**
     * Movement has been initiated by the user gesture, e.g. by panning over the map
     */
    GESTURE,

    /**
     * Movement has been initiated by the SDK itself
     */
    SDK_ANIMATION,

    /**
     * Movement has been initiated explicitly by calling SDK API
     */
    USER_ANIMATION;

    /**
     * Cached once because values() returns a new copy of the array on every call.
     */
    private static final CameraMovementReason[] values = CameraMovementReason.values();

    /**
     * Gets the CameraMovementReason enum constant from its integer form.
     */
    public static CameraMovementReason fromInt(int value) {
        // Values outside 0..2 throw ArrayIndexOutOfBoundsException.
        return values[value];
    }

    /**
     * Gets the integer form of CameraMovementReason enum constant.
     */
    public int toInt() {
        // The int form is the ordinal, so inserting or reordering constants changes every integer
        // that fromInt maps back.
        return ordinal();
    }
};
