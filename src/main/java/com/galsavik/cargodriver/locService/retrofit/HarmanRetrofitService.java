/*
 * Empty Retrofit interface; LocationRepository builds a proxy for it against the Harman base URL.
 */
package com.galsavik.cargodriver.locService.retrofit;

public interface HarmanRetrofitService {

}
