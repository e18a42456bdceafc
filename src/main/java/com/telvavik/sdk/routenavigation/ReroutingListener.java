package com.telvavik.sdk.routenavigation;

import com.telvavik.sdk.routecalculation.Route;

/**
 * @brief Notification of rerouting process
 */
public interface ReroutingListener
{
    /**
     * Start and finish are reported separately; only the finish call carries the resulting route.
     */
    void onReroutingStarted();

    void onReroutingFinished(Route route);
}
