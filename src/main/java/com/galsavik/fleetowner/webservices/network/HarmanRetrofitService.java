/*
 * Declares a service interface that has no request methods.
 */
package com.galsavik.fleetowner.webservices.network;

public interface HarmanRetrofitService {
}
