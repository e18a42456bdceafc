package com.telvavik.sdk.routenavigation;

/**
 * @brief This callback is called when guidance data ready to use.
 * (please use it only if Guidance Output is set to TEXT)
 *
 */
public interface GuidanceListener
{
	/**
	 * Receives the finished guidance text as a single string.
	 */
	void onGuidanceTextReady(String guidanceData);
}
