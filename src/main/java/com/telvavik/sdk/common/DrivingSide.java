/*
 * Side of the road that traffic keeps to, as reported by CountryInfo.
 */
package com.telvavik.sdk.common;

public enum DrivingSide {
    RIGHT,
    LEFT
}
