package com.telvavik.sdk.sharing;

/**
 * Provides callbacks for route sharing session.
 */
public abstract class RouteSharingListener {

    /**
     * Called when route is successfully started and shared.
     */
    abstract public void onRouteSharingStarted(String deeplink);

    /**
     * Called when route sharing failed to start.
     * @param reason The failure reason.
     */
    abstract public void onRouteSharingFailed(RouteSharingError reason);

    /**
     * Called when route is stopped.
     */
    abstract public void onRouteSharingStopped();
}
