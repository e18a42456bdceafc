package com.telvavik.sdk.search;

/**
 * Used for defining scope of search on SearchManager side.
 */
enum RequestType {POI, GEO}
