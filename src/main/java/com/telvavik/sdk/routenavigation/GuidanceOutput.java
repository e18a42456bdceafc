package com.telvavik.sdk.routenavigation;

/**
 * Guidance output enumeration
 */
public enum GuidanceOutput {
	/**
	 * Selected through GuidanceSettings.setGuidanceOutput.
	 */
	NONE,
	TEXT,		///Listener for guidance text is called for each direction with text.
	VOICE_PACK
}
