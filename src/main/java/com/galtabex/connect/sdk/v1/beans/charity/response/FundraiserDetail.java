/*
 * Holds one fundraiser entry, with names, ids, URLs and the list of pages, for the charity
 * fundraiser responses that FundraiserDetails collects. The page list maps to a pageDetails
 * wrapper element with a page element for each Page. The getter fills a null list in on first use,
 * and toString prints the fields directly.
 */
package com.galtabex.connect.sdk.v1.beans.charity.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Each individual fundraiser disbursement details
 * <p></p>
 * <pre>
 *  Sample XML
 *      &lt;fundraiserDetail&gt;
 *         &lt;fundraiserName&gt;...&lt;/fundraiserName&gt;
 *         &lt;title&gt;...&lt;/title&gt;
 *         &lt;forename&gt;...&lt;/forename&gt;
 *         &lt;surname&gt;...&lt;/surname&gt;
 *         &lt;resourceId&gt;00000000-0000-0000-0000-000000000000&lt;/resourceId&gt;
 *         &lt;personalUrl&gt;...&lt;/personalUrl&gt;
 *         &lt;pageDetails&gt;...&lt;/pageDetails&gt;
 *      &lt;/fundraiserDetail&gt;
 *  </pre>
 */
public final class FundraiserDetail {

	private String fundraiserName;
	private String title;
	private String forename;
	private String surname;
	private String resourceId;
	private String personalUrl;
    private String fundraiserURI;
    /**
     * Stays null until the getter or the setter is called.
     */
    private List<Page> pageDetails;


	/**
	 * The no-argument constructor lets XML binding create the object before it fills the fields
	 * through the setters.
	 */
	public FundraiserDetail() {
	}

	/**
	 * add getter and setter for the fundraiser name
	 */
	public String getFundraiserName() {
		return fundraiserName;
	}

	public void setFundraiserName(String fundraiserName) {
		this.fundraiserName = fundraiserName;
	}

	/**
	 * add getter and setter for the resourceId
	 */
	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * add getter and setter for the personalUrl
	 */
	public String getPersonalUrl() {
		return personalUrl;
	}

	public void setPersonalUrl(String personalUrl) {
		this.personalUrl = personalUrl;
	}

	/**
	 * add getter and setter for the pageDetails
	 */
	@XmlElementWrapper(name = "pageDetails")
	@XmlElement(name = "page")
	public List<Page> getPageDetails() {
        // Creates the list on the first call and returns that same instance afterwards, so items a
        // caller adds to it are kept.
        if (pageDetails == null) {
            pageDetails = new ArrayList<Page>();
        }
        return pageDetails;
    }

	/**
	 * Stores whatever is passed, including null, and the getter then replaces a null with a new
	 * empty list.
	 */
	public void setPageDetails(List<Page> pageDetails) {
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
        // Reads pageDetails directly rather than through the getter, so it prints "null" when the
        // list was never set or requested.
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
