/*
 * Holds an authorisation code and a redirect URI as a plain mutable pair of strings. Nothing is
 * validated, and each value stays null until its setter is called.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.request;

/**
 * Authorisation Code Details
 *
 */
public class AuthorisationCodeDetails {

    private String authorisationCode;

    private String redirectURI;

    public String getAuthorisationCode() {
        return authorisationCode;
    }

    public void setAuthorisationCode(String authorisationCode) {
        this.authorisationCode = authorisationCode;
    }

    public String getRedirectURI() {
        return redirectURI;
    }

    public void setRedirectURI(String redirectURI) {
        this.redirectURI = redirectURI;
    }
}
