/*
 * Holds the detail reply for a single fundraiser, bound from the root element "fundraiserDetail".
 * It carries the name parts, resource id, personal URL, fundraiser URI and a list of PageDetails
 * with one entry per page. The package-private constructor leaves instances to be created by
 * reflection or from within this package.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fundraiser Detail Response
 */
@XmlRootElement(name = "fundraiserDetail")
public final class FundraiserDetail {

    FundraiserDetail() {
        // Used by reflection
    }

    private String fundraiserName;

    private String title;

    private String forename;

    private String surname;

    private String resourceId;

    private String personalUrl;

    private String fundraiserURI;

    /**
     * Stays null until it is read through the getter or set, which changes what toString prints.
     */
    private List<PageDetails> pageDetails;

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

    /**
     * Bound as a "pageDetails" wrapper element holding one "page" element per entry. The list is
     * created on the first call, so it is never null. The returned list is the live field, so
     * changes made through it show in this object.
     */
    @XmlElementWrapper(name = "pageDetails")
    @XmlElement(name = "page")
    public List<PageDetails> getPageDetails() {
        if (pageDetails == null) {
            pageDetails = new ArrayList<PageDetails>();
        }
        return pageDetails;
    }

    public void setPageDetails(List<PageDetails> pageDetails) {
        this.pageDetails = pageDetails;
    }

    public String getFundraiserURI() {
        return fundraiserURI;
    }

    public void setFundraiserURI(String fundraiserURI) {
        this.fundraiserURI = fundraiserURI;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getForename() {
        return forename;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    @Override
    public String toString() {
        // Reads pageDetails directly, so this prints "null" rather than "[]" when the getter was
        // never called and nothing was set. Each page prints through PageDetails.toString.
        return "FundraiserDetail{" +
                "fundraiserName='" + fundraiserName + '\'' +
                ", title='" + title + '\'' +
                ", forename='" + forename + '\'' +
                ", surname='" + surname + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", personalUrl='" + personalUrl + '\'' +
                ", fundraiserURI='" + fundraiserURI + '\'' +
                ", pageDetails=" + pageDetails +
                '}';
    }
}
