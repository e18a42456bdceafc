/*
 * Immutable value object holding a country's ISO 3 code, two-letter code, name and unit and
 * driving-side settings; the fields are package-visible finals set once in the constructor.
 */
package com.telvavik.sdk.common;

public final class Country {
    public Country(String iso3Code, String alpha2Code, String name, CountryInfo info) {
        this.iso3Code = iso3Code;
        this.alpha2Code = alpha2Code;
        this.name = name;
        this.info = info;
    }

    public String getIso3Code() {
        return iso3Code;
    }

    public String getAlpha2Code() {
        return alpha2Code;
    }

    public String getName() {
        return name;
    }

    public CountryInfo getInfo() {
        return info;
    }

    @Override
    public String toString() {
        // info is rendered through CountryInfo.toString, so the output nests its braces.
        return "Country{iso3Code=" + iso3Code + ",alpha2Code=" + alpha2Code + ",name=" + name + ",info=" + info + "}";
    }

    final String iso3Code;
    final String alpha2Code;
    final String name;
    final CountryInfo info;
}
