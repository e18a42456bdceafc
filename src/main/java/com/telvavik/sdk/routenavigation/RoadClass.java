package com.telvavik.sdk.routenavigation;

/**
 * Functional class of a road.
 */
public enum RoadClass {
	/**
	 * Declaration order sets the ordinals, with UNDEFINED at 0; reordering changes them.
	 */
	UNDEFINED,
	MOTORWAYS,
	PRIMARY_A_ROADS,
	SECODARY_A_ROADS,
	B_ROADS,
	FC4,
	FC5,
	FC6,
	FC7,
	UNCLASSIFIED
}
