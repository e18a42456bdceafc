package com.telvavik.sdk.search;

/**
 * Enumerates different reasons why a request might fail.
 */
public enum RequestFailureReason {
    /**
     * The ordinal of each constant is the native failure code read by fromInt(). Reordering or
     * inserting constants changes that mapping.
     */
    UNKNOWN,
    ALREADY_IN_PROGRESS,
    UNAUTHORIZED,
    NO_RESULTS_FOUND,
    NETWORK_ERROR,
    SERVER_ERROR;

    /**
     * List of constants of this enum class {@link RequestFailureReason}
     */
    private static final RequestFailureReason[] VALUES = values();

    /**
     * Returns {@link RequestFailureReason} of requested ordinal.
     *
     * @param ordinal Ordinal number of requested {@link RequestFailureReason}.
     * @return Requested {@link RequestFailureReason}.
     */
    public static RequestFailureReason fromInt(int ordinal) {
        try {
            // A negative or too large code, such as 6, becomes IllegalArgumentException("6").
            return VALUES[ordinal];
        } catch (IndexOutOfBoundsException cause) {
            throw new IllegalArgumentException(String.valueOf(ordinal));
        }
    }
}
