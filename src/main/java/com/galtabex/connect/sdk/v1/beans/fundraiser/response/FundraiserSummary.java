/*
 * Holds a fundraiser's summary reply, bound from the root element "fundraiserSummary". It carries
 * the title, forename, surname, fundraiser name, resource id, personal URL and fundraiser URI,
 * plus a list of FundraiserPageSummary entries. It mirrors FundraiserDetail field for field,
 * except that its pages are summaries rather than full PageDetails. It declares no constructor, so
 * it keeps the public default one.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "fundraiserSummary")
public final class FundraiserSummary {

    private String fundraiserName;

    private String title;

    private String forename;

    private String surname;

    private String resourceId;

    private String personalUrl;

    private String fundraiserURI;

    /**
     * Null until it is first read through the getter or set. toString reads this field directly.
     */
    private List<FundraiserPageSummary> pageSummary;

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
     * Bound as a "pageSummary" wrapper holding one "page" element per entry, the same layout
     * FundraiserDetail uses for its pages. The list is created on the first call, so callers never
     * get null and may add summaries to the returned list.
     */
    @XmlElementWrapper(name = "pageSummary")
    @XmlElement(name = "page")
    public List<FundraiserPageSummary> getPageSummary() {
        if (pageSummary == null) {
            pageSummary = new ArrayList<FundraiserPageSummary>();
        }
        return pageSummary;
    }

    public void setPageSummary(List<FundraiserPageSummary> pageSummary) {
        this.pageSummary = pageSummary;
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
        // Lists the fields in declaration order. The page summaries print through
        // FundraiserPageSummary.toString, or as null if the list was never created.
        return "FundraiserDetail{" +
                "fundraiserName='" + fundraiserName + '\'' +
                ", title='" + title + '\'' +
                ", forename='" + forename + '\'' +
                ", surname='" + surname + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", personalUrl='" + personalUrl + '\'' +
                ", fundraiserURI='" + fundraiserURI + '\'' +
                ", pageSummary=" + pageSummary +
                '}';
    }
}
