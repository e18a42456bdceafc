package com.telvavik.sdk.routenavigation;

/**
 * All guidance distance units enumeration
 */
public enum GuidanceDistanceUnits {
	/**
	 * Each value names a larger unit and a smaller unit, used as a pair.
	 */
	KILOMETERS_METERS,
	MILES_YARDS
}
