/*
 * Wraps the addresses root element around a list of Address, one for each repeated address child.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Addresses Bean Class
 */
@XmlRootElement(name = "addresses")
public final class Addresses {

    private List<Address> addresses;

    @XmlElement(name = "address")
    public List<Address> getAddresses() {
        // Never returns null: a missing list is replaced with an empty one on first read, so
        // callers can loop over it without a check.
        if (addresses == null) {
            addresses = new ArrayList<Address>();
        }
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    @Override
    public String toString() {
        return "Addresses{" +
                "addresses=" + addresses +
                '}';
    }
}
