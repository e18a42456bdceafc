/*
 * Carries the outcome of a purchase operation as a message and a Reason. The Reason is stored from
 * an integer code by mapping that code to the enum constant at the same ordinal.
 */
package com.telvavik.sdk.inappstore;

/**
 * The error happened during purchase.
 *
 */
public class PurchaseError {
    /**
     * Until a reason is set, a new error reports UNKNOWN_ERROR with an empty message.
     */
    private String localizedMessage = "";
    private Reason reason = Reason.UNKNOWN_ERROR;

    /** Error message. */
    public String getLocalizedMessage() { return localizedMessage; }

    /** Reason for error. */
    public Reason getReason() { return reason; }

    /**
     * Possible reasons for error in purchase operations.
     */
    public enum Reason {
        OK,
        CANNOT_CONNECT_TO_SERVER,
        CANNOT_CREATE_FILE,
        SERVER_ERROR_ACQUIRED,
        LICENCES_FILE_PREPARATION_FAILED,

        // Google Play errors
        CANCELED,
        ITEM_UNAVAILABLE,
        PURCHASES_DISABLED,
        SUBSCRIPTIONS_DISABLED,
        BILLING_UNAVAILABLE,
        ITEM_ALREADY_OWNED,
        ITEM_NOT_OWNED,

        UNKNOWN_ERROR;

        private final static Reason[] values = Reason.values();

        /**
         * Looks up the constant by ordinal, so codes 0 through 12 are valid: for example 5 gives
         * CANCELED and 12 gives UNKNOWN_ERROR. Any other value throws
         * ArrayIndexOutOfBoundsException.
         */
        public static Reason fromInt(int v) {
            return values[v];
        }

        /**
         * Inverse of fromInt; reordering or inserting constants changes every code on both sides.
         */
        public int toInt() { return this.ordinal(); }
    }

    @SuppressWarnings("unused")
    private void setReason(int reason) {
        this.reason = Reason.fromInt(reason);
    }
}
