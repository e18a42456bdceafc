package com.telvavik.sdk.search;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.common.PoiCategory;

import mivono.android.navigationsystem.Logger;
import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Represents a request to perform a POI search for a given search phrase, within a specified search radius.
 * This request allows to filter by one or more POI categories to which search must be limited.
 * Retrieving global POI when no search query is provided is also supported.
 */
public final class PoiRequest extends Request {

    private final String searchQuery;
    private final List<PoiCategory> categories;
    private final int searchRadius;
    private final List<String> countryCodes;
    private final MapRectangle viewBox;
    /**
     * Set by performRequest(). It stays null before the first start and after cancel().
     */
    private Request.Canceler canceler;

    private PoiRequest(Builder builder) {
        super(builder);
        this.searchQuery = builder.searchQuery;
        this.categories = builder.categories;
        this.searchRadius = builder.searchRadius;
        this.countryCodes = builder.countryCodes;
        this.viewBox = builder.viewBox;
    }

    /**
     * Gets the search perform to text search.
     * May be null when no search query was provided at builder.
     *
     * @return the search query, can be null
     */
    public String getSearchQuery() {
        return searchQuery;
    }

    /**
     * Gets the list of POI categories to which the POI search must be limited.
     * This list is not restrictive to POI with multiple categories when matching is different than exact matching.
     *
     * @return the POI categories
     */
    public List<PoiCategory> getCategories() {
        return categories;
    }

    /**
     * Gets search radius, counted from location.
     *
     * @return the search radius
     */
    public int getSearchRadius() {
        return searchRadius;
    }

    /**
     * Gets the bounding box within which results are prioritized.
     *
     * @return the view box or null if no view box is set
     */
    public MapRectangle getViewBox() {
        return viewBox;
    }

    @Override
    public void cancel() {
        if (canceler != null) {
            // Clearing the field makes a second cancel() a no-op instead of a second native call.
            canceler.cancel();
            canceler = null;
        }
    }

    @Override
    public void performRequest(Request.CompletionListener completionListener) {

        // Categories must not be null here. After setCategories(null), this line throws.
        int categoriesSize = categories.size();
        int[] categoryIds = new int[categoriesSize];
        // Category objects become their ids for the native call, keeping order and duplicates.
        // Categories with ids 5 and 12 give {5, 12}. An empty list gives a zero-length array.
        for (int i = 0; i < categoriesSize; ++i) {
            categoryIds[i] = categories.get(i).getId();
        }

        // The int radius widens to double, so the default of -1 is sent as -1.0.
        canceler = getSearchManager().startPlaceSearch(new SearchRequestListener(this, completionListener),
                getSearchQuery(), getQueryParams(), categoryIds, getViewBox(), getSearchLocation(),
                getSearchRadius(), getMaxResultCount());
    }

    /**
     * Builds the same JSON params as the geocoding request. It gives "{}" when no country codes
     * are set, or when put() throws.
     */
    private String getQueryParams() {
        JSONObject params = new JSONObject();

        // The try block is the whole body of this if.
        if (countryCodes != null)
            try {
                params.put("countryCodes", String.join(",", countryCodes));
            } catch (Exception exception) {
                Logger.LogE("Wrong param: " + countryCodes);
            }

        return params.toString();
    }

    /**
     * Class representing builder used for creating {@link PoiRequest}.
     */
    public static final class Builder extends Request.Builder<Builder> {

        /**
         * Default search radius value.
         */
        public static final int DEFAULT_SEARCH_RADIUS = -1;

        /**
         * Final and may be null. It is passed to the native search as given.
         */
        private final String searchQuery;
        private List<PoiCategory> categories;
        /**
         * It starts at DEFAULT_SEARCH_RADIUS and is forwarded unchanged.
         */
        private int searchRadius;
        private List<String> countryCodes;
        private MapRectangle viewBox;

        /**
         * Constructor.
         *
         * @param searchQuery  the search query to perform POI search (query value can be null when no search query used for POI search),
         * @param searchLocation the location within which the POIs are retrieved
         * @param searchManager {@link SearchManager.SearchManagerPrivate}
         */
        public Builder(SearchManager.SearchManagerPrivate searchManager, String searchQuery, MapCoordinates searchLocation) {
            super(searchManager);
            // A fresh mutable list lets addCategory() work without calling setCategories() first.
            this.categories = new ArrayList<>();
            this.searchRadius = DEFAULT_SEARCH_RADIUS;
            this.searchQuery = searchQuery;
            setSearchLocation(searchLocation);
        }

        /**
         * Sets the list of POI categories to which the POI search must be limited.
         * This list is not restrictive to POI with multiple categories when matching is different than exact matching.
         *
         * @param categories the POI categories
         * @return a builder instance
         */
        public Builder setCategories(List<PoiCategory> categories) {
            // The caller's list replaces the default one. addCategory() then modifies the caller's
            // list, and it throws UnsupportedOperationException if that list is unmodifiable.
            this.categories = categories;
            return this;
        }

        /**
         * Adds a category to which the POI search must be limited.
         * This category is not restrictive to POI with multiple categories when matching is different than exact matching.
         *
         * @param category the POI category
         * @return a builder instance
         */
        public Builder addCategory(PoiCategory category) {
            categories.add(category);
            return this;
        }

        /**
         * Sets the country codes (according to ISO 3166-1 alpha-2) to which the POI search must be limited.
         *
         * @param countryCodes the country codes
         * @return a builder instance
         */
        public Builder setCountryCodes(List<String> countryCodes) {
            this.countryCodes = countryCodes;
            return this;
        }

        @Override
        public Builder setSearchLocation(MapCoordinates searchLocation) {
            super.setSearchLocation(searchLocation);
            // Changing the location drops any view box set earlier, so setViewBox() must be called
            // after this and after setSearchRadius().
            viewBox = null;
            return this;
        }

        /**
         * Sets search radius (in meters) around the search location {@link Request.Builder#setSearchLocation(MapCoordinates)} to consider the distance to search phrase results for ranking.
         * As default value is used {@value DEFAULT_SEARCH_RADIUS}.
         * Note: the actual results are not limited within this radius.
         *
         * @param searchRadius the search radius (in meters)
         * @return a builder instance
         */
        public Builder setSearchRadius(int searchRadius) {
            this.searchRadius = searchRadius;
            // This clears the view box too, so the view box has to be set last.
            viewBox = null;
            return this;
        }

        /**
         * Sets the bounding box within which the POI search results are prioritized.
         *
         * @param viewBox the view box
         * @return a builder instance
         */
        public Builder setViewBox(MapRectangle viewBox) {
            this.viewBox = viewBox;
            return this;
        }

        /**
         * Method for building {@link PoiRequest} instance.
         *
         * @return {@link PoiRequest}
         */
        @Override
        public Request build() {
            return new PoiRequest(this);
        }
    }

    /**
     * Class representing information to cancel or do not cancel an started request.
     */
    public static class Canceler extends NativePointerHolder implements Request.Canceler {
        /**
         * Constructor Canceler
         *
         * @param nativePointer Native pointer of alternative canceler.
         */
        public Canceler(long nativePointer) {
            // The native pointer identifies the running search for the native cancel() and
            // destroy().
            super(nativePointer);
        }

        /**
         * Cancels an started request.
         */
        @Override
        public native void cancel();

        @Override
        public native void destroy(long nativePointer);
    }
}
