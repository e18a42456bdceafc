package com.telvavik.sdk.search;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;

import mivono.android.navigationsystem.Logger;
import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.List;

import org.json.JSONObject;

/**
 * Represents a request to perform a geocoding search of a given search phrase.
 */
public final class GeocodingRequest extends Request {

    private String searchQuery;
    private final List<String> countryCodes;
    private final MapRectangle viewBox;
    private final int searchRadius;
    /**
     * Set by performRequest(). It stays null before the first start and after cancel().
     */
    private Request.Canceler canceler;

    private GeocodingRequest(Builder builder) {
        super(builder);
        this.searchQuery = builder.searchQuery;
        this.searchRadius = builder.searchRadius;
        this.countryCodes = builder.countryCodes;
        this.viewBox = builder.viewBox;
    }

    /**
     * Gets the search phrase to be performed.
     *
     * @return the search phrase
     */
    public String getSearchQuery() {
        return searchQuery;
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
     * Gets the bounding box within which geocoding results are prioritized.
     *
     * @return the view box or null if no view box is set
     */
    public MapRectangle getViewBox() {
        return viewBox;
    }

    /**
     * Gets the country codes (according to ISO 3166-1 alpha-2) to which the geocoding search must be limited.
     *
     * @return the list of country codes
     */
    public List<String> getCountryCodes() {
        return countryCodes;
    }

    @Override
    public void cancel() {
        // The null check makes cancel() a no-op before start and on repeated calls. Clearing the
        // field stops the same native request from being cancelled twice.
        if (canceler != null) {
            canceler.cancel();
            canceler = null;
        }
    }

    @Override
    public void performRequest(Request.CompletionListener completionListener) {
        // The returned canceler is kept so cancel() can reach the running native lookup. The int
        // radius widens to double, so 10000 is sent as 10000.0.
        canceler = getSearchManager().startAddressLookup(new SearchRequestListener(this, completionListener),
                getSearchQuery(), getQueryParams(), getViewBox(), getSearchLocation(),
                getSearchRadius(), getMaxResultCount());
    }

    /**
     * Builds a JSON object string for the native side. With no country codes the result is "{}".
     * The list ["DE", "AT"] gives {"countryCodes":"DE,AT"}, and an empty list gives
     * {"countryCodes":""}.
     */
    private String getQueryParams() {
        JSONObject params = new JSONObject();

        // The try block is the whole body of this if. Country codes are read at perform time, not
        // at build time.
        if (countryCodes != null)
            try {
                params.put("countryCodes", String.join(",", countryCodes));
            } catch (Exception exception) {
                // If put() throws, the params stay empty and "{}" is still returned.
                Logger.LogE("Wrong param: " + countryCodes);
            }

        return params.toString();
    }

    /**
     * Class representing builder used for creating {@link GeocodingRequest}.
     */
    public static final class Builder extends Request.Builder<Builder> {

        /**
         * Default search radius value.
         */
        public static final int DEFAULT_SEARCH_RADIUS = 10000;

        private String searchQuery;
        /**
         * Radius in meters, defaulting to 10000. Per the setter's doc it weights ranking and does
         * not cut off results.
         */
        private int searchRadius;
        private List<String> countryCodes;
        private MapRectangle viewBox;

        /**
         * Constructor.
         *
         * @param searchQuery  the query to perform the geocoding search
         * @param searchLocation the search location is used as origin reference point for results ranking
         * @param searchManager {@link SearchManager.SearchManagerPrivate}
         */
        public Builder(SearchManager.SearchManagerPrivate searchManager, String searchQuery, MapCoordinates searchLocation) {
            super(searchManager);
            this.searchRadius = DEFAULT_SEARCH_RADIUS;
            this.searchQuery = searchQuery;
            // This calls the overridden setter, which also clears the view box. That has no effect
            // here because no view box is set yet.
            setSearchLocation(searchLocation);
        }

        /**
         * Sets the country codes (according to ISO 3166-1 alpha-2) to which the geocoding search must be limited.
         *
         * @param countryCodes the country codes
         * @return a builder instance
         */
        public Builder setCountryCodes(List<String> countryCodes) {
            // The list is stored by reference, so later changes to it by the caller show up when
            // the request runs.
            this.countryCodes = countryCodes;
            return this;
        }

        @Override
        public Builder setSearchLocation(MapCoordinates searchLocation) {
            super.setSearchLocation(searchLocation);
            // Changing the location drops any view box set earlier. setViewBox() must therefore
            // come after setSearchLocation() and setSearchRadius(), or the box is lost.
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
            // Like setSearchLocation(), this clears the view box, so the view box has to be set
            // last.
            viewBox = null;
            return this;
        }

        /**
         * Sets the bounding box within which geocoding results are prioritized.
         *
         * @param viewBox the view box
         * @return a builder instance
         */
        public Builder setViewBox(MapRectangle viewBox) {
            this.viewBox = viewBox;
            return this;
        }

        @Override
        public Request build() {
            return new GeocodingRequest(this);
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
            // The native pointer identifies the running lookup for the native cancel() and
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
