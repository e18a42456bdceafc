package com.telvavik.sdk.search;

import androidx.annotation.Nullable;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.SearchResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Represents a search request that can be executed by invoking {@link Request#start(CompletionListener)}.
 */
public abstract class Request {
    private final SearchManager.SearchManagerPrivate searchManager;
    private final MapCoordinates searchLocation;
    private final int maxResultCount;
    private final String locale; // ISO 639-1 code 'language[_COUNTRY]' (e.g. 'en', 'en_US', 'ja' or 'ja_JP')
    /**
     * Starts as NONE. start(), the listener callbacks and cancel() each overwrite it.
     */
    private RequestStatus status = RequestStatus.NONE;

    /**
     * Constructor that initializes members.
     *
     * @param builder {@link Builder}, that is instantiated for all the requests.
     */
    public Request(Builder builder) {
        // The builder's values are read once, so later setter calls on the builder do not change
        // this request.
        this.searchManager = builder.searchManager;
        this.searchLocation = builder.searchLocation;
        this.maxResultCount = builder.maxResultCount;
        this.locale = builder.locale;
    }

    /**
     * Gets the status of the request.
     *
     * @return the request status
     */
    public RequestStatus getStatus() {
        return this.status;
    }

    /**
     * Sets the status of the request.
     *
     * @param status the request status
     */
    public void setStatus(RequestStatus status) {
        this.status = status;
    }

    /**
     * Gets the origin search location to prioritize the results according to the distance relative to this location.
     *
     * @return the search location
     */
    public MapCoordinates getSearchLocation() {
        return this.searchLocation;
    }

    /**
     * Gets the maximum number of results provided by this search.
     *
     * @return the maximum number of results
     */
    public int getMaxResultCount() {
        return this.maxResultCount;
    }

    /**
     * Gets the locale language of search results.
     *
     * @return the locale language
     */
    public String getLocale() {
        return this.locale;
    }

    /**
     * Starts the request. If the request is already in progress, the request will fail.
     *
     * @param completionListener completion listener
     */
    public final void start(CompletionListener completionListener) {
        // Only PROCEEDING blocks a start. A request that ended in SUCCESS, FAILED or CANCELED can
        // be started again.
        if (getStatus() == RequestStatus.PROCEEDING) {
            // The rejected call leaves the status PROCEEDING and calls the listener at once on the
            // caller's thread. The earlier run keeps going and later sets the status through its
            // own callback.
            completionListener.onRequestFailed(Request.this, new RequestError(RequestFailureReason.ALREADY_IN_PROGRESS));
        } else {
            // The status is set before performRequest(), so a callback delivered during that call
            // is not overwritten by PROCEEDING.
            setStatus(RequestStatus.PROCEEDING);
            performRequest(completionListener);
        }
    }

    /**
     * Gets {@link SearchManager.SearchManagerPrivate}
     *
     * @return {@link Request#searchManager}
     */
    public SearchManager.SearchManagerPrivate getSearchManager() {
        return searchManager;
    }

    /**
     * Cancels a prior started request.
     */
    public abstract void cancel();

    /**
     * Request to search manager to execute search.
     *
     * @param completionListener Callback for a request being completed.
     */
    public abstract void performRequest(CompletionListener completionListener);

    /**
     * Callback for a request being completed.
     */
    public interface CompletionListener {
        /**
         * Invoked when a request has been successfully performed.
         *
         * @param request the completed request
         * @param results the search results
         */
        void onRequestCompleted(Request request, List<SearchResult> results);

        /**
         * Invoked when a request has failed.
         *
         * @param request the request that has failed
         * @param error  the request error
         */
        void onRequestFailed(Request request, RequestError error);
    }

    /**
     * Interface for an canceler which can be used to cancel an already started request.
     */
    public interface Canceler {
        /**
         * Cancels an already started request.
         */
        void cancel();
    }

    /**
     * Abstract class representing builder used for creating specific requests.
     * Note: Concrete builder has to override methods and return concrete class type.
     * This approach allows to cast builder to concrete class type, without explicitly doing it (Example myBuilder.setMaxResultCount(10).setSearchLocation().build()).
     * @param <ConcreteBuilder> the concrete builder implementation type
     */
    public static abstract class Builder<ConcreteBuilder extends Builder<ConcreteBuilder>> {

        /**
         * Used when setMaxResultCount() is never called.
         */
        private static final int DEFAULT_MAX_RESULT_COUNT = 10;

        private SearchManager.SearchManagerPrivate searchManager;
        private MapCoordinates searchLocation;
        private int maxResultCount;
        private String locale;

        /**
         * Constructor.
         *
         * @param searchManager {@link SearchManager.SearchManagerPrivate}
         */
        public Builder(SearchManager.SearchManagerPrivate searchManager) {
            // Defaults apply when no setter is called: location (0.0, 0.0), 10 results, and an
            // empty locale.
            this.searchLocation = new MapCoordinates(0.0, 0.0);
            this.maxResultCount = DEFAULT_MAX_RESULT_COUNT;
            this.locale = "";
            this.searchManager = searchManager;
        }

        /**
         * Sets the origin search location to prioritize the results according to the distance relative to this location.
         *
         * @param searchLocation the search location
         * @return a builder instance
         */
        public ConcreteBuilder setSearchLocation(MapCoordinates searchLocation) {
            this.searchLocation = searchLocation;
            // The unchecked cast holds only when each concrete builder declares itself as
            // ConcreteBuilder, as in "Builder extends Request.Builder<Builder>".
            return (ConcreteBuilder) this;
        }

        /**
         * Sets the maximum number of results provided by this {@link Request}.
         *
         * @param maxResultCount the maximum number of results
         * @return a builder instance
         */
        public ConcreteBuilder setMaxResultCount(int maxResultCount) {
            this.maxResultCount = maxResultCount;
            return (ConcreteBuilder) this;
        }

        /**
         * Sets locale language of search results.
         *
         * @param locale ISO 639-1 code 'language[_COUNTRY]' (e.g. 'en', 'en_US', 'ja' or 'ja_JP')
         * @return a builder instance
         */
        public ConcreteBuilder setLocale(String locale) {
            this.locale = locale;
            return (ConcreteBuilder) this;
        }

        /**
         * Method for building {@link Request} instance.
         *
         * @return {@link Request}
         */
        public abstract Request build();
    }

    /**
     * Helper class for maintaining a Request associated with a completion listener.
     */
    public static class SearchRequestListener {
        /**
         * Native code calls the private callbacks below by name and signature. Renaming them or
         * changing their parameters breaks delivery.
         */
        private final Request request;
        private final CompletionListener completionListener;

        public SearchRequestListener(Request request, CompletionListener completionListener) {
            this.request = request;
            this.completionListener = completionListener;
        }

        /**
         * Invoked by native code when asynchronous request processing has finished.
         *
         * @param results the request results.
         */
        @SuppressWarnings("unused") // Used from native code.
        private void onSearchFinished(SearchResult[] results) {
            // The status is set before the listener runs, so getStatus() inside the callback reads
            // SUCCESS.
            request.setStatus(RequestStatus.SUCCESS);
            // Arrays.asList gives a fixed-size list backed by the native array, so listeners
            // cannot add or remove items.
            completionListener.onRequestCompleted(request, Arrays.asList(results));
        }

        /**
         * Invoked by native code when asynchronous request processing has been canceled.
         */
        @SuppressWarnings("unused") // Used from native code.
        private void onSearchCanceled() {
            request.setStatus(RequestStatus.CANCELED);
            // A cancel is reported as a completion with an empty list, not as a failure. Listeners
            // tell the two apart by the CANCELED status.
            completionListener.onRequestCompleted(request, Collections.emptyList());
        }

        /**
         * Invoked by native code when asynchronous request processing has failed.
         *
         * @param failureCode  the failure reason code
         * @param description a description of the failure
         */
        @SuppressWarnings("unused") // Used from native code.
        private void onSearchFailed(int failureCode, @Nullable String description) {
            request.setStatus(RequestStatus.FAILED);
            // An unknown code throws IllegalArgumentException here, and then the listener is never
            // called.
            RequestFailureReason failureReason = RequestFailureReason.fromInt(failureCode);
            completionListener.onRequestFailed(request, new RequestError(failureReason, description));
        }
    }
}
