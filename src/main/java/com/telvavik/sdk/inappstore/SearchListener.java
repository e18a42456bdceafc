package com.telvavik.sdk.inappstore;

/**
 * Listener for search in local MapAtlas.
 *
 */
public interface SearchListener {
    /**
     * Callback will be called on each search request.
     * @param result search result.
     */
    void onSearchFinished(Item[] result);
}
