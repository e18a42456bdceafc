/*
 * Declares no endpoints, so a proxy created from it offers no request methods.
 */
package com.galsavik.fleetowner.webservices;

public interface HarmanRetrofitService {

}
