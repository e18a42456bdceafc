package com.telvavik.sdk.common;

/**
 * An image attached to a place, as the engine returns it.
 */
public final class PlaceImage {
    final String url;
    final int width;
    final int height;

    public PlaceImage(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
