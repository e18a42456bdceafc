/*
 * Retrofit endpoint interface with no methods, so proxies created from it expose no requests.
 */
package com.galsavik.jiohumsafar.webservices;

public interface HarmanRetrofitService {
}
