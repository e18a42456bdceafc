package com.telvavik.sdk.search;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.internal.CountryAndStateListener;

import java.util.Locale;

/**
 * Provides access to the Search API.
 */
public final class SearchManager {
    // Wrapper class for managing the search manager instance.
    private final SearchManagerPrivate searchManagerPrivate = new SearchManagerPrivate();

    // Temporal helper class to ensure responses are delivered on the user thread.
    private final Handler handler = new Handler();

    /**
     * Creates a generic search manager.
     */
    public SearchManager() {}

    // Public API.

    /**
     * Disposes the search manager instance by removing its pending callbacks.
     */
    public void destroy() {
        // This removes every pending callback on the shared handler, including country-and-state
        // lookups that have not run yet from any request made here. Native searches that have
        // already started are not stopped by this.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Creates a builder used for the creation of a {@link GeocodingRequest}.
     * @param searchQuery the query to perform the geocoding search
     * @param searchLocation the search location is used as origin reference point for results ranking
     *
     * @return a builder instance
     */
    public GeocodingRequest.Builder createGeocodingRequest(String searchQuery, MapCoordinates searchLocation) {
        return new GeocodingRequest.Builder(searchManagerPrivate, searchQuery, searchLocation);
    }

    /**
     * Creates a builder used for the creation of a {@link ReverseGeocodingRequest}.
     *
     * @param searchLocation the search location is used as origin reference point for results ranking
     * @return a builder instance
     */
    public ReverseGeocodingRequest.Builder createReverseGeocodingRequest(MapCoordinates searchLocation) {
        return new ReverseGeocodingRequest.Builder(searchManagerPrivate, searchLocation);
    }

    /**
     * Creates a builder used for the creation of a {@link PoiRequest}.
     * @param searchQuery  the search query to perform POI search (query value can be null when no search query used for POI search),
     * @param searchLocation the location within which the POIs are retrieved
     *
     * @return a builder instance
     */
    public PoiRequest.Builder createPoiRequest(String searchQuery, MapCoordinates searchLocation) {
        return new PoiRequest.Builder(searchManagerPrivate, searchQuery, searchLocation);
    }

    /**
     * Creates a builder used for getting Country and State codes by specified coordinates
     */
    public CountryAndStateRequest.Builder createCountryAndStateRequest(MapCoordinates searchLocation) {
        // Every country-and-state request from this manager shares its one handler. Cancelling one
        // of them therefore clears the pending lookups of all of them.
        return new CountryAndStateRequest.Builder(searchManagerPrivate, searchLocation, handler);
    }

    /**
     * Creates a builder used to perform a structured geocoding search.
     * @return a builder instance
     */
    public StructuredRequest.Builder createStructuredRequest() {
        return new StructuredRequest.Builder(searchManagerPrivate);
    }

    /**
     * A null box becomes an empty array. Otherwise the order is longitude before latitude:
     * top-left (lat 52.6, lon 13.1) and bottom-right (lat 52.3, lon 13.8) give {13.1, 52.6, 13.8,
     * 52.3}.
     */
    private static double[] viewBoxToArray(@Nullable MapRectangle viewBox) {
        if (viewBox == null)
            return new double[0];

        double[] box = new double[4];

        MapCoordinates topLeft = viewBox.getTopLeft();
        MapCoordinates bottomRight = viewBox.getBottomRight();
        box[0] = topLeft.getLongitude();
        box[1] = topLeft.getLatitude();
        box[2] = bottomRight.getLongitude();
        box[3] = bottomRight.getLatitude();

        return box;
    }

    /**
     * This is an inner class, so each request calls the native methods on the SearchManager that
     * created its builder.
     */
    public class SearchManagerPrivate{
        public void getCountryAndStateCode(MapCoordinates searchLocation, CountryAndStateListener countryAndStateListener) {
            // This native call takes longitude first, unlike the others, which take latitude
            // first. Keep each argument order matched to its native signature.
            GetCountryAndStateCode(searchLocation.getLongitude(), searchLocation.getLatitude(), countryAndStateListener);
        }

        public Request.Canceler startPlaceSearch(Request.SearchRequestListener requestListener, String searchQuery, String queryParams,
                                 int[] categoryIds, @Nullable MapRectangle viewBox, MapCoordinates searchLocation, double searchRadius,
                                 int maxResultCount) {
            // The view box is passed as a flat array, with latitude before longitude for the
            // search location.
            return StartPlaceSearch(requestListener, searchQuery, queryParams, categoryIds, viewBoxToArray(viewBox),
                    searchLocation.getLatitude(), searchLocation.getLongitude(), searchRadius, maxResultCount);
        }

        public Request.Canceler startReverseLookup(Request.SearchRequestListener requestListener, MapCoordinates searchLocation,
                                   int maxResultCount, int zoom) {
            return StartReverseLookup(requestListener, searchLocation.getLatitude(), searchLocation.getLongitude(), maxResultCount, zoom);
        }
        public Request.Canceler startAddressLookup(Request.SearchRequestListener requestListener, String searchQuery, String queryParams,
                                   @Nullable MapRectangle viewBox, MapCoordinates searchLocation, double searchRadius, int maxResultCount) {
            return StartAddressLookup(requestListener, searchQuery, queryParams, viewBoxToArray(viewBox), searchLocation.getLatitude(),
            searchLocation.getLongitude(), searchRadius, maxResultCount);
        }

        public Request.Canceler startStructuredLookup(Request.SearchRequestListener requestListener, String searchQuery,
                                      MapCoordinates searchLocation, double searchRadius, int maxResultCount, RequestType requestType) {
            // Locale.ROOT keeps the type name stable across device locales. POI becomes "poi" even
            // where lowercasing "I" would give a dotless letter.
            return StartStructuredLookup(requestListener, searchQuery, searchLocation.getLatitude(), searchLocation.getLongitude(),
                    searchRadius, maxResultCount, requestType.name().toLowerCase(Locale.ROOT));
        }
    }

    // JNI API.

    private native void GetCountryAndStateCode(double longitude, double latitude, CountryAndStateListener countryAndStateListener);

    /**
     * Each start method returns a canceler for the native search it began.
     */
    private native Request.Canceler StartPlaceSearch(Request.SearchRequestListener searchRequestListener, String query, String queryParams,
                                     int[] categories, double[] viewBox, double latitude, double longitude,
                                     double searchRadius, int maxResultCount);

    private native Request.Canceler StartReverseLookup(Request.SearchRequestListener searchRequestListener, double latitude, double longitude,
                                       int maxResultCount, int zoom);

    private native Request.Canceler StartAddressLookup(Request.SearchRequestListener searchRequestListener, String query, String queryParams,
                                       double[] viewBox, double latitude, double longitude, double searchRadius, int maxResultCount);

    private native Request.Canceler StartStructuredLookup(Request.SearchRequestListener searchRequestListener, String query,
                                          double latitude, double longitude, double searchRadius, int maxResultCount, String requestType);
}
