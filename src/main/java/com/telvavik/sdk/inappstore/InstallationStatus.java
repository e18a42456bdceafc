/*
 * Installation state, holding a StatusCode set from a raw number and a pause flag.
 */
package com.telvavik.sdk.inappstore;

public class InstallationStatus {

    /**
     * Has no default, so getStatusCode returns null until setStatusCode has run.
     */
    private StatusCode statusCode;
    private boolean isPaused;

    public StatusCode getStatusCode() {
        return statusCode;
    }

    private void setStatusCode(int statusCode) {
        this.statusCode = StatusCode.fromInt(statusCode);
    }

    public boolean isPaused() {
        return isPaused;
    }

    public enum StatusCode {
        UNDEFINED,
        QUEUED,
        INITIALIZING,
        DOWNLOADING,
        INSTALLING,
        CANCELED,
        SUCCEEDED,
        FAILED;

        private static final StatusCode[] values = StatusCode.values();

        /**
         * Index lookup with no range check; valid values are 0 to 7, and anything else throws
         * ArrayIndexOutOfBoundsException.
         */
        public static StatusCode fromInt(int value) {
            return values[value];
        }

        public int toInt() {
            return ordinal();
        }
    }

}
