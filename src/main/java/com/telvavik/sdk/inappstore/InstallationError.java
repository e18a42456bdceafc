/*
 * Details of a failed installation: free-space figures, a localized message and a Reason. Reason
 * starts as UNDEFINED and is replaced only through the private int setter, which maps the number
 * with Reason.fromInt.
 */
package com.telvavik.sdk.inappstore;

public class InstallationError {

    private long insufficientFreeSpace;
    private long totalRequiredFreeSpace;
    private String localizedMessage = "";
    private Reason reason = Reason.UNDEFINED;

    public long getInsufficientFreeSpace() {
        return insufficientFreeSpace;
    }

    public long getTotalRequiredFreeSpace() {
        return totalRequiredFreeSpace;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public Reason getReason() {
        return reason;
    }

    /**
     * Maps a raw number to a Reason by position, for example 3 gives CANNOT_CONNECT_TO_SERVER.
     */
    private void setReason(int reason) {
        this.reason = Reason.fromInt(reason);
    }

    public enum Reason {
        UNDEFINED,
        CANNOT_CREATE_FILE,
        CANNOT_WRITE_TO_FILE,
        CANNOT_CONNECT_TO_SERVER,
        SERVER_ERROR,
        NO_INTERNET_CONNECTION,
        PRODUCT_SERVER_UNAVAILABLE,
        NOT_ENOUGH_MEMORY,
        CONNECTION_LOST,
        CANNOT_FIND_FILE_TO_DOWNLOAD,
        INTERNAL_ERROR,
        PRODUCT_CORRUPTED,
        EMPTY_FILE_ON_SERVER;

        private static final Reason[] values = Reason.values();

        /**
         * No range check: any value outside 0 to 12 throws ArrayIndexOutOfBoundsException. toInt
         * is the inverse of this mapping.
         */
        public static Reason fromInt(int value) {
            return values[value];
        }

        public int toInt() {
            return ordinal();
        }
    }
}
