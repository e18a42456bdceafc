// Stand-in for the Places SDK's FindAutocompletePredictionsRequest: what the stand-in PlacesClient asks for.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final AutocompleteSessionToken sessionToken;
    private final RectangularBounds locationBias;
    private final List<String> countries;
    private final TypeFilter typeFilter;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query;
        sessionToken = b.sessionToken;
        locationBias = b.locationBias;
        countries = Collections.unmodifiableList(new ArrayList<>(b.countries));
        typeFilter = b.typeFilter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() { return query; }
    public AutocompleteSessionToken getSessionToken() { return sessionToken; }
    public RectangularBounds getLocationBias() { return locationBias; }
    public List<String> getCountries() { return countries; }
    public TypeFilter getTypeFilter() { return typeFilter; }

    public static final class Builder {
        private String query;
        private AutocompleteSessionToken sessionToken;
        private RectangularBounds locationBias;
        private final List<String> countries = new ArrayList<>();
        private TypeFilter typeFilter;

        public Builder setQuery(String query) { this.query = query; return this; }
        public Builder setSessionToken(AutocompleteSessionToken token) { sessionToken = token; return this; }
        public Builder setLocationBias(RectangularBounds bias) { locationBias = bias; return this; }

        public Builder setCountry(String country) {
            countries.clear();
            if (country != null) countries.add(country);
            return this;
        }

        public Builder setTypeFilter(TypeFilter filter) { typeFilter = filter; return this; }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
