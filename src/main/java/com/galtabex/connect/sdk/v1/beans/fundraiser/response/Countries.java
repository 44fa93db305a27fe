/*
 * Wraps the countries root element around a list of Country, one for each repeated country child;
 * the example prints it whole through toString.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Countries Bean Class
 */
@XmlRootElement(name = "countries")
public final class Countries {

    private List<Country> countries;

    @XmlElement(name = "country")
    public List<Country> getCountries() {
        // A reply with no country elements still gives an empty list here, created and kept on the
        // first read.
        if (countries == null) {
            countries = new ArrayList<Country>();
        }
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    @Override
    public String toString() {
        return "Countries{" +
                "countries=" + countries +
                '}';
    }
}
