package com.telvavik.sdk.search;

/**
 * Enumerates the execution status of a request.
 */
public enum RequestStatus {
    /**
     * NONE holds until the first start. Of these values, only PROCEEDING makes start() reject a
     * call.
     */
    NONE, PROCEEDING, SUCCESS, CANCELED, FAILED
}
