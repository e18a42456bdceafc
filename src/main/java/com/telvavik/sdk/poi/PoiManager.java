package com.telvavik.sdk.poi;

/**
 * POI service created by SdkServiceFactory.
 */
public abstract class PoiManager {
}
