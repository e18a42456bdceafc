package com.telvavik.sdk;

/**
 * Supported API key types.
 */
public enum ApiKeyType {
    /**
     * Default API key.
     */
    DEFAULT,

    /**
     * Tiles API key.
     */
    TILES
}
