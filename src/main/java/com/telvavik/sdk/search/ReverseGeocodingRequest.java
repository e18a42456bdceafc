package com.telvavik.sdk.search;

import com.telvavik.sdk.common.MapCoordinates;

import mivono.android.navigationsystem.internal.NativePointerHolder;

/**
 * Represents a request to perform a reverse geocoding search around a given location.
 */
public final class ReverseGeocodingRequest extends Request {

    /**
     * The zoom defaults to 18 and is forwarded unchanged to the native lookup.
     */
    private final int zoom;
    /**
     * Set by performRequest(). It stays null before the first start and after cancel().
     */
    private Request.Canceler canceler;

    private ReverseGeocodingRequest(Builder builder) {
        super(builder);
        this.zoom = builder.zoom;
    }

    @Override
    public void cancel() {
        // The null check makes cancel() a no-op before start and on repeated calls.
        if (canceler != null) {
            canceler.cancel();
            canceler = null;
        }
    }

    @Override
    public void performRequest(Request.CompletionListener completionListener) {
        // The returned canceler is kept so cancel() can reach the running native lookup.
        canceler = getSearchManager().startReverseLookup(new SearchRequestListener(this, completionListener),
                getSearchLocation(), getMaxResultCount(), zoom);
    }

    /**
     * Class representing builder used for creating {@link ReverseGeocodingRequest}.
     */
    public static final class Builder extends Request.Builder<Builder> {

        /**
         * Default zoom level.
         */
        private static final int DEFAULT_ZOOM_LEVEL = 18;

        private int zoom;

        /**
         * Constructor.
         *
         * @param searchManager {@link SearchManager.SearchManagerPrivate}
         * @param searchLocation the search location is used as origin reference point for results ranking
         */
        public Builder(SearchManager.SearchManagerPrivate searchManager, MapCoordinates searchLocation) {
            super(searchManager);
            // Used when setZoom() is never called.
            this.zoom = DEFAULT_ZOOM_LEVEL;
            setSearchLocation(searchLocation);
        }

        /**
         * Sets the map zoom.
         *
         * @param zoom the map zoom
         * @return a builder instance
         */
        public Builder setZoom(int zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * Method for building {@link ReverseGeocodingRequest} instance.
         *
         * @return {@link ReverseGeocodingRequest}
         */
        @Override
        public Request build() {
            return new ReverseGeocodingRequest(this);
        }
    }

    /**
     * Class representing information to cancel or do not cancel an started request.
     */
    public static class Canceler extends NativePointerHolder implements Request.Canceler {
        /**
         * Canceler constructor.
         *
         * @param nativePtr Native pointer of single request.
         */
        public Canceler(long nativePtr) {
            // The native pointer identifies the running lookup for the native cancel() and
            // destroy().
            super(nativePtr);
        }

        /**
         * Cancels an started request.
         */
        @Override
        public native void cancel();

        @Override
        public native void destroy(long nativePtr);
    }
}
