/*
 * Holds the reply to a fundraiser creation, bound from the root element "fundraiser". It carries
 * the success and customer-exists flags, the fundraiser's name, resource id and URLs, an access
 * token, a response URI and a message. The alternate URLs come back as a nested UrlCheck bean. The
 * two flags are primitives and read false when absent, while every other field stays null.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fundraiser Response
 *
 */
@XmlRootElement(name = "fundraiser")
public final class Fundraiser {

    /**
     * Package-private, so code outside this package cannot call new Fundraiser() and must obtain
     * instances another way, such as unmarshalling.
     */
    Fundraiser() {
        // Used by reflection
    }

    /**
     * Defaults to false, so a reply that omits this value reads as an unsuccessful creation.
     */
    private boolean creationSuccessful;

    private String fundraiserName;

    private String resourceId;

    private String personalUrl;

    private UrlCheck alternateURLs;

    private String accessToken;

    private String responseURI;

    /**
     * Also false by default, so an absent value and an explicit false look the same.
     */
    private boolean customerExists;

    private String message;


    public boolean isCustomerExists() {
        return customerExists;
    }

    public void setCustomerExists(boolean customerExists) {
        this.customerExists = customerExists;
    }

    public boolean isCreationSuccessful() {
        return creationSuccessful;
    }

    public void setCreationSuccessful(boolean creationSuccessful) {
        this.creationSuccessful = creationSuccessful;
    }

    public String getFundraiserName() {
        return fundraiserName;
    }

    public void setFundraiserName(String fundraiserName) {
        this.fundraiserName = fundraiserName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getPersonalUrl() {
        return personalUrl;
    }

    public void setPersonalUrl(String personalUrl) {
        this.personalUrl = personalUrl;
    }

    public UrlCheck getAlternateURLs() {
        return alternateURLs;
    }

    public void setAlternateURLs(UrlCheck alternateURLs) {
        this.alternateURLs = alternateURLs;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getResponseURI() {
        return responseURI;
    }

    public void setResponseURI(String responseURI) {
        this.responseURI = responseURI;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order. String values are wrapped in single quotes,
        // while the flags and the nested UrlCheck use their own string forms.
        return "Fundraiser{" +
                "creationSuccessful=" + creationSuccessful +
                ", fundraiserName='" + fundraiserName + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", personalUrl='" + personalUrl + '\'' +
                ", alternateURLs=" + alternateURLs +
                ", accessToken='" + accessToken + '\'' +
                ", responseURI='" + responseURI + '\'' +
                ", customerExists=" + customerExists +
                ", message='" + message + '\'' +
                '}';
    }
}
