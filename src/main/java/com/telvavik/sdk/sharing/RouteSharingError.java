package com.telvavik.sdk.sharing;

/**
 * Represents possible error reasons for route sharing.
 */
public enum RouteSharingError {
    /**
     * Passed to RouteSharingListener.onRouteSharingFailed as the reason.
     */
    UNKNOWN_ERROR,
    SERVER_IS_UNREACHABLE,
    ROUTE_TOO_SHORT,
    NO_ACTIVE_ROUTE,
    ENVIRONMENT_SHUTDOWN;
}
