/*
 * Distance unit systems that a CountryInfo can report for a country.
 */
package com.telvavik.sdk.common;

public enum DistanceUnits {
    KILOMETERS,
    MILES_FEET,
    MILES_YARDS
}
