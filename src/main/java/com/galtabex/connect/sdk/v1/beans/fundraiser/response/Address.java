/*
 * One postal address bound by JAXB through its getter and setter pairs, each line a child element
 * of the same name. It holds only text and checks nothing.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

/**
 * One postal address, the entry of Addresses as an address element.
 */
public final class Address {

    /**
     * The three numbered lines are kept apart as sent, so a missing second or third line stays
     * null rather than shifting the others up.
     */
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String town;
    /**
     * The postcode is kept as a string, so its spacing and letters stay exactly as sent.
     */
    private String postcode;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    @Override
    public String toString() {
        // Prints every field quoted, nulls included, in declaration order.
        return "Address{" +
                "addressLine1='" + addressLine1 + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", addressLine3='" + addressLine3 + '\'' +
                ", town='" + town + '\'' +
                ", postcode='" + postcode + '\'' +
                '}';
    }
}
