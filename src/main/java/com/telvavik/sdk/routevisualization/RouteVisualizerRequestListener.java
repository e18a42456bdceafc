/*
 * Callback that receives a RouteVisualizerRequest once one is available.
 */
package com.telvavik.sdk.routevisualization;

@SuppressWarnings("all")
public abstract class RouteVisualizerRequestListener {

    public abstract void onRouteVisualizerRequestAvailable(RouteVisualizerRequest request);
}
