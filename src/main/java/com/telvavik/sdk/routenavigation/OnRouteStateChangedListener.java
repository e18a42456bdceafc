package com.telvavik.sdk.routenavigation;

/**
 * @brief On route state changed during navigation.
 */
public interface OnRouteStateChangedListener
{
	/**
	 * The method name repeats "On" because the enum is called OnRouteState.
	 */
	void onOnRouteStateChanged(OnRouteState onRouteState);
}
