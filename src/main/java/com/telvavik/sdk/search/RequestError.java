package com.telvavik.sdk.search;

import java.util.Locale;

/**
 * Describes details about a failed request.
 */
public final class RequestError {
    private final RequestFailureReason failureReason;
    private final String message;

    /**
     * Instantiates a new request error.
     *
     * @param failureReason the failure reason
     */
    public RequestError(RequestFailureReason failureReason) {
        // This constructor gives an empty message rather than null.
        this(failureReason, "");
    }

    /**
     * Instantiates a new request error.
     *
     * @param failureReason the failure reason
     * @param message       the message
     */
    public RequestError(RequestFailureReason failureReason, String message) {
        this.failureReason = failureReason;
        // The message may be null through this constructor, for example from a failed native
        // search with no description.
        this.message = message;
    }

    /**
     * Gets the failure reason of the request.
     *
     * @return the failure reason
     */
    public RequestFailureReason getFailureReason() {
        return this.failureReason;
    }

    /**
     * Gets the error message of the request.
     *
     * @return the error message
     */
    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // Locale.US keeps the format independent of the device locale. A null message prints as
        // "null".
        return String.format(Locale.US, "[(RequestError) Reason: %s; message: %s]", this.failureReason, this.message);
    }
}
