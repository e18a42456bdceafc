package com.telvavik.sdk.search;

import android.os.Handler;

import com.telvavik.sdk.common.Address;
import com.telvavik.sdk.common.Country;
import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.Place;
import com.telvavik.sdk.common.SearchResult;
import com.telvavik.sdk.common.State;
import com.telvavik.sdk.internal.CountryAndStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents request to get Country and State codes by specified coordinates
 * Provides access to the country-and-state API.
 */
public final class CountryAndStateRequest extends Request {

    /**
     * Lookups are posted to this handler, and cancel() clears its pending callbacks. The builder
     * receives it from the SearchManager that created it.
     */
    private final Handler handler;

    private CountryAndStateRequest(Builder builder) {
        super(builder);
        this.handler = builder.handler;
    }

    @Override
    public void cancel() {
        // Drops a pending lookup that has not been run yet.
        handler.removeCallbacksAndMessages(null);
        // Only the status changes here. No completion callback is made on cancel, so listeners
        // learn of it through getStatus().
        setStatus(RequestStatus.CANCELED);
    }

    @Override
    public void performRequest(Request.CompletionListener completionListener) {
        // Posting delays the lookup, so cancel() can still remove it before it runs. Once it has
        // run, cancel() only changes the status, and the callback then drops its result.
        handler.post(new Runnable() {
            @Override
            public void run() {

                CountryAndStateListener countryAndStateListener = new CountryAndStateListener() {
                    @Override
                    public void onCountryAndStateReceived(Country country, State state) {
                        if (getStatus() == RequestStatus.CANCELED) {
                            return;
                        }
                        // The result is one place at the search location itself, with only country
                        // and state set in its address.
                        Address address = new Address();
                        address.setCountry(country);
                        address.setState(state);

                        Place place = new Place(getSearchLocation());
                        place.setAddress(address);
                        SearchResult result = new SearchResult(place);
                        // The result list always holds exactly one entry.
                        List<SearchResult> resultList = new ArrayList<>();
                        resultList.add(result);
                        // The status is set before the listener is called, so getStatus() inside
                        // onRequestCompleted already reads SUCCESS.
                        setStatus(RequestStatus.SUCCESS);
                        completionListener.onRequestCompleted(CountryAndStateRequest.this, resultList);
                    }
                };

                getSearchManager().getCountryAndStateCode(getSearchLocation(), countryAndStateListener);
            }
        });
    }

    public static final class Builder extends Request.Builder<Builder> {

        private Handler handler;

        public Builder(SearchManager.SearchManagerPrivate searchManager, MapCoordinates searchLocation, Handler handler) {
            super(searchManager);
            this.handler = handler;
            setSearchLocation(searchLocation);
        }

        @Override
        public Request build() {
            return new CountryAndStateRequest(this);
        }
    }
}
