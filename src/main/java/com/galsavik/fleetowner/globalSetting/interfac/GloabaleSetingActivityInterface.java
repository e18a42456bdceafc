/*
 * Declares an interface with no members, so implementing it demands nothing.
 */
package com.galsavik.fleetowner.globalSetting.interfac;

public interface GloabaleSetingActivityInterface {

}
