package com.telvavik.sdk.inappstore;

/**
 * Parameters for searching in local MapAtlas.
 *
 */
public class SearchParameters {
    /**
     * Text to search for; nothing here checks it for null or empty.
     */
    public String pattern;
}
