/*
 * Describes one fundraiser for XML binding under the root element fundraiserSummary: display name,
 * title, forename, surname, resource id, personal URL and URI, plus the fundraiser's pages. Pages
 * are bound through a pageDetails wrapper element that contains one page element per Page, so the
 * XML nests pageDetails, then page. Scalar fields stay null until set. Only the page list is
 * created on demand.
 */
package com.galtabex.connect.sdk.v1.beans.event.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "fundraiserSummary")
public final class FundraiserDetail
{
    private String fundraiserName;
    private String title;
    private String forename;
    private String surname;
    private String resourceId;
    private String personalUrl;
    private String fundraiserURI;
    /**
     * Holds the pages bound from the pageDetails wrapper; it may be null until getPageDetails or
     * setPageDetails is called.
     */
    private List<Page> pageDetails;

    public String getFundraiserName()
    {
        return fundraiserName;
    }


    public void setFundraiserName(final String fundraiserName)
    {
        this.fundraiserName = fundraiserName;
    }

    public String getResourceId()
    {
        return resourceId;
    }

    public void setResourceId(final String resourceId)
    {
        this.resourceId = resourceId;
    }

    public String getPersonalUrl()
    {
        return personalUrl;
    }

    public void setPersonalUrl(final String personalUrl)
    {
        this.personalUrl = personalUrl;
    }

    @XmlElement(name = "page")
    @XmlElementWrapper(name = "pageDetails")
    public List<Page> getPageDetails()
    {
        // Lazy creation gives callers an empty, mutable list rather than null when the fundraiser
        // has no pages, so loops over it need no guard.
        if (pageDetails == null)
        {
            pageDetails = new ArrayList<Page>();
        }
        return pageDetails;
    }

    public void setPageDetails(final List<Page> pageDetails)
    {
        this.pageDetails = pageDetails;
    }

    public String getFundraiserURI()
    {
        return fundraiserURI;
    }

    public void setFundraiserURI(final String fundraiserURI)
    {
        this.fundraiserURI = fundraiserURI;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getForename()
    {
        return forename;
    }

    public void setForename(String forename)
    {
        this.forename = forename;
    }

    public String getSurname()
    {
        return surname;
    }

    public void setSurname(String surname)
    {
        this.surname = surname;
    }

    @Override
    public String toString()
    {
        // pageDetails is read from the field, so it prints null, not [], until the getter has run;
        // each Page is rendered by its own toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("FundraiserDetail{");
        sb.append("fundraiserName='").append(fundraiserName).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", forename='").append(forename).append('\'');
        sb.append(", surname='").append(surname).append('\'');
        sb.append(", resourceId='").append(resourceId).append('\'');
        sb.append(", personalUrl='").append(personalUrl).append('\'');
        sb.append(", fundraiserURI='").append(fundraiserURI).append('\'');
        sb.append(", pageDetails=").append(pageDetails);
        sb.append('}');
        return sb.toString();
    }
}
