package com.telvavik.sdk.routecalculation;

/**
 * Lets the application supply routes calculated by an external server.
 * The SDK asks for an HTTP request to be composed; the application makes the actual request
 * and passes the server response back to be parsed into routes.
 */
public abstract class ExternalRouteProvider {
    /**
     * Compose HTTP request to query external servers for routes.
     * <p>
     * Used only when set via RouteCalculationOptions::setExternalRouteProvider.
     */
    public abstract ExternalRouteHttpRequest composeRouteHttpRequest(java.util.ArrayList<RoutePlanPoint> points, ExternalRouteParameters parameters);

    /**
     * Parses the server response into the calculated routes.
     */
    public abstract java.util.ArrayList<ExternalRoute> parseRouteHttpsResponse(String httpResponse);

}
