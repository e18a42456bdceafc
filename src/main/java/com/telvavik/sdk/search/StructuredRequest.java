/*
 * Builds a structured address search and runs it through the search manager. A Builder collects
 * optional street, city, county, state, country, postal code and comma-joined country codes, plus
 * a radius (default 10000) and request type (default POI), and build() copies them into final
 * fields. performRequest turns the non-null components into a JSON object string and passes it to
 * startStructuredLookup with the search location, radius, max result count and type, keeping the
 * returned canceler. cancel() forwards to that canceler once and clears it, so cancelling before
 * performRequest, or twice, does nothing.
 */
package com.telvavik.sdk.search;

import android.text.TextUtils;

import mivono.android.navigationsystem.Logger;
import mivono.android.navigationsystem.internal.NativePointerHolder;

import java.util.List;

import org.json.JSONObject;

/**
 * {@code StructuredRequest} provides with structured parameters search.
 */
public final class StructuredRequest extends Request {

    /**
     * A null component is left out of the JSON query; an empty string is not null, so it is sent
     * as an empty value.
     */
    private final String street;
    private final String city;
    private final String county;
    private final String state;
    private final String country;
    private final String postalCode;
    private final String countryCodes;
    private final double radius;
    private final RequestType requestType;

    /**
     * Set by performRequest and cleared by cancel; a second performRequest replaces the held
     * handle with the newer lookup's.
     */
    private Request.Canceler canceler;

    /**
     * Shared fields such as search location and max result count are handled by super(builder);
     * this copies only the structured components, radius and type.
     */
    private StructuredRequest(final StructuredRequest.Builder builder) {
        super(builder);
        this.street = builder.street;
        this.city = builder.city;
        this.county = builder.county;
        this.state = builder.state;
        this.country = builder.country;
        this.postalCode = builder.postalCode;
        this.countryCodes = builder.countryCodes;
        this.radius = builder.radius;
        this.requestType = builder.requestType;
    }

    @Override
    public void cancel() {
        // The null check makes cancel a no-op before any lookup has started and after a previous
        // cancel.
        if (canceler != null) {
            canceler.cancel();
            canceler = null;
        }
    }

    @Override
    public void performRequest(final CompletionListener completionListener) {
        // The query string is rebuilt from the fields on every call, and the listener wraps both
        // this request and the caller's completion listener.
        canceler = getSearchManager().startStructuredLookup(
                new SearchRequestListener(this, completionListener),
                getQueryParams(),
                this.getSearchLocation(),
                this.radius,
                this.getMaxResultCount(),
                this.requestType);
    }

    /**
     * Each non-null field becomes one key with the same name. For example, city "Oslo" and
     * postalCode "0150" with all else null give a JSON object with exactly those two keys, and
     * all-null fields give "{}". If put throws, the error is logged and only that key is dropped.
     */
    private String getQueryParams() {
        final JSONObject structuredParams = new JSONObject();
        if (street != null) {
            try {
                structuredParams.put("street", street);
            } catch (Exception e) {
                Logger.LogE("Wrong param: " + street);
            }
        }
        if (city != null) {
            try {
                structuredParams.put("city", city);
            } catch (Exception e) {
                Logger.LogE("Wrong param: " + city);
            }
        }
        if (county != null) {
            try {
                structuredParams.put("county", county);
            } catch (Exception e) {
                Logger.LogE("Wrong param: " + county);
            }
        }
        if (state != null) {
            try {
                structuredParams.put("state", state);
            } catch (Exception e) {
                Logger.LogE("Wrong param: " + state);
            }
        }
        if (country != null) {
            try {
                structuredParams.put("country", country);
            } catch (Exception e) {
                Logger.LogE("Wrong param: " + country);
            }
        }
        if (postalCode != null) {
            try {
                structuredParams.put("postalCode", postalCode);
            } catch (Exception e) {
                Logger.LogE("Wrong param: " + postalCode);
            }
        }
        if (countryCodes != null) {
            try {
                structuredParams.put("countryCodes", countryCodes);
            } catch (Exception e) {
                Logger.LogE("Wrong param: " + countryCodes);
            }
        }
        // The serialized object is what startStructuredLookup receives as its query parameters.
        return structuredParams.toString();
    }

    /**
     * Cancel handle backed by a native pointer; both cancel and destroy are implemented natively.
     */
    public static class Canceler extends NativePointerHolder implements Request.Canceler {

        public Canceler(final long nativePtr) {
            super(nativePtr);
        }

        @Override
        public native void destroy(final long nativePtr);

        @Override
        public native void cancel();
    }

    /**
     * Each setter stores one value and returns this, so calls can be chained before build().
     */
    public static final class Builder extends Request.Builder<Builder> {

        private static final int DEFAULT_MAX_RESULTS = 10;
        /**
         * An int constant that is widened to double when it becomes the initial radius.
         */
        private static final int DEFAULT_SEARCH_RADIUS = 10000;
        private static final RequestType DEFAULT_REQUEST_TYPE = RequestType.POI;

        private String street;
        private String city;
        private String county;
        private String state;
        private String country;
        private String postalCode;
        private String countryCodes;
        private double radius = DEFAULT_SEARCH_RADIUS;
        private RequestType requestType = DEFAULT_REQUEST_TYPE;
        
        /**
         * The searchManagerPrivate is passed to the base builder.
         */
        public Builder(final SearchManager.SearchManagerPrivate searchManagerPrivate) {
            super(searchManagerPrivate);
        }

        /**
         * Sets street component of the query.
         */
        public Builder setStreet(final String street) {
            this.street = street;
            return this;
        }

        /**
         * Sets city component of the query.
         */
        public Builder setCity(final String city) {
            this.city = city;
            return this;
        }

        /**
         * Sets county component of the query.
         */
        public Builder setCounty(final String county) {
            this.county = county;
            return this;
        }

        /**
         * Sets state component of the query.
         */
        public Builder setState(final String state) {
            this.state = state;
            return this;
        }

        /**
         * Sets country component of the query.
         */
        public Builder setCountry(final String country) {
            this.country = country;
            return this;
        }

        /**
         * Sets postal code component of the query.
         */
        public Builder setPostalCode(final String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        /**
         * Sets a list of country codes; they are sent joined with commas.
         */
        public Builder setCountryCodes(final List<String> countryCodes) {
            // The list is joined with commas, so ["NO", "SE"] becomes "NO,SE". An empty list gives
            // "", which is non-null and is still sent as a key.
            this.countryCodes = TextUtils.join(",", countryCodes);
            return this;
        }

        /**
         * Sets the radius value in meters. If not set, the default value is 10000.
         */
        public Builder setRadius(final double radius) {
            // No range check is done; the value goes to the lookup unchanged.
            this.radius = radius;
            return this;
        }

        /**
         * Sets what type of request to perform. If not set, {@link RequestType#POI} is used.
         */
        public Builder setRequestType(RequestType requestType) {
            // Whatever is passed, null included, replaces the POI default.
            this.requestType = requestType;
            return this;
        }

        @Override
        public Request build() {
            // Each call creates a new request from the builder's current values, so one builder
            // can produce several requests.
            return new StructuredRequest(this);
        }
    }
}
