package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A created fundraising page: its resource id, the page id that getFundraisingPageDetails takes,
 * and its URL.
 */
@XmlRootElement(name = "page")
public final class Page {

    private String resourceId;
    private String pageUrl;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public String toString() {
        return "Page{" +
                "resourceId='" + resourceId + '\'' +
                ", pageUrl='" + pageUrl + '\'' +
                '}';
    }
}
