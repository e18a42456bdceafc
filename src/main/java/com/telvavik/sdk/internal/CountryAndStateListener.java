/*
 * Callback that receives a Country and State pair in a single call.
 */
package com.telvavik.sdk.internal;

import com.telvavik.sdk.common.Country;
import com.telvavik.sdk.common.State;

public interface CountryAndStateListener {
    void onCountryAndStateReceived(Country country, State state);
}
