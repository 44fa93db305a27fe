package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse.ConnectError;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB maps this bean to a <urlCheck> root element, with the alternates read through
 * getAlternateUrlList as <alternateUrls>.
 */
@XmlRootElement(name="urlCheck")
public final class UrlCheck {

    private String requestedUrl;
    private String urlType;
    private boolean available;
    private String message;
    private List<String> alternateUrlList;

    /**
     * JAXB uses this no-argument constructor; it leaves available false and every other field
     * null.
     */
    UrlCheck() {

    }

    /**
     * Fills the bean from the response's status and connect errors, not from its body. The URL
     * counts as available when the response is OK; an error with code "001.00.010" marks it
     * taken and carries the message and alternates.
     */
    public UrlCheck(AbstractAPIResponse abstractAPIResponse, String requestedUrl) throws VMGSDKException {
        convertConnectErrorToURLCheckBean(abstractAPIResponse, requestedUrl);
    }

    public String getRequestedUrl() {
        return requestedUrl;
    }

    public void setRequestedUrl(String requestedUrl) {
        this.requestedUrl = requestedUrl;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @XmlElement(name="alternateUrls")
    public List<String> getAlternateUrlList() {
        // Creates an empty list on first access so callers never get null; the list returned is
        // the field itself, so changes to it change the bean.
        if (alternateUrlList == null) {
            this.alternateUrlList = new ArrayList<String>();
        }
        return alternateUrlList;
    }

    public void setAlternateUrlList(List<String> alternateUrlList) {
        this.alternateUrlList = alternateUrlList;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    private void convertConnectErrorToURLCheckBean(AbstractAPIResponse abstractAPIResponse, String requestedUrl) throws VMGSDKException {
        List<ConnectError> connectErrors = abstractAPIResponse.getErrors();
        this.setRequestedUrl(requestedUrl);
        this.setAvailable(abstractAPIResponse.isOK());

        // getErrors returns null when the body has no connectErrors element or is not XML, leaving
        // the values above in place.
        if (connectErrors != null) {
            for (ConnectError connectError : connectErrors) {
                // Every error in the list must carry a code. If several errors match, each
                // overwrites the fields, so the last one wins.
                if (connectError.getErrorCode().contentEquals("001.00.010")) {
                    this.setAvailable(false);
                    this.setRequestedUrl(requestedUrl);
                    this.setMessage(connectError.getErrorMessage());
                    this.setAlternateUrlList(connectError.getMessageDetails());
                }
            }
        }
    }

    
}
