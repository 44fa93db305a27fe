/*
 * One country code and name pair, bound by JAXB through its getter and setter pairs.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

/**
 * One country, the entry of Countries as a country element.
 */
public final class Country {

    /**
     * The code and the name are separate elements; nothing here ties one to the other or checks
     * the code's form.
     */
    private String countryCode;
    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public String toString() {
        return "Country{" +
                "countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                '}';
    }
}
