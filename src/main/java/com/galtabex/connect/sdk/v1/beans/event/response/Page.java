/*
 * Models one fundraising page for XML binding: its name, URL, closed flag, event link, activity,
 * images, team details, money totals, donation count, target and the charities it supports. Two
 * lists, team members and charity details, are each wrapped in a container element and created
 * lazily by their getters, so neither getter returns null. All other fields are plain values
 * returned as set. The amounts are BigDecimal for exact decimals, and the donation count is a
 * nullable Long. teamPage is the only primitive, so it reads false whenever the XML carries no
 * value.
 */
package com.galtabex.connect.sdk.v1.beans.event.response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "pageDetails")
public final class Page
{
    private String pageName;
    private String pageUrl;
    /**
     * The closed state is kept as a String indicator exactly as received, not as a boolean, so
     * callers compare its text themselves.
     */
    private String pageClosedIndicator;
    private String eventName;
    private String eventResourceId;
    private String activityDescription;
    private String activityDate;
    /**
     * Primitive boolean: it defaults to false and cannot express unknown, unlike the boxed fields
     * around it.
     */
    private boolean teamPage;
    private String teamName;
    /**
     * Bound from a teamMembers wrapper that holds teamMember elements; null until the first get or
     * set.
     */
    private List<TeamMember> teamMembers;
    private String pageImageSmall;
    private String pageImageMedium;
    private String pageImageLarge;
    /**
     * The money fields are independent values; nothing here computes gross from net, gift aid or
     * offline amounts, so they only agree if the source sent consistent figures.
     */
    private BigDecimal donationTotalNet;
    private BigDecimal totalGiftAid;
    private BigDecimal donationTotalGA;
    private BigDecimal offlineAmount;
    private BigDecimal donationTotalGross;
    private Long numberOfDonations;
    /**
     * targetAmount is a separate goal figure. Any progress measure, such as donationTotalGross
     * against targetAmount (150 of 200 gives 75 percent), must be worked out by the caller with
     * null checks.
     */
    private BigDecimal targetAmount;
    private List<Charity> charityDetails;

    public String getPageName()
    {
        return pageName;
    }

    public void setPageName(final String pageName)
    {
        this.pageName = pageName;
    }

    public String getPageUrl()
    {
        return pageUrl;
    }

    public void setPageUrl(final String pageUrl)
    {
        this.pageUrl = pageUrl;
    }

    /**
     * Uses the is-prefix naming for boolean properties, so bean tools and JAXB map it to a
     * property named teamPage.
     */
    public boolean isTeamPage()
    {
        return teamPage;
    }

    public void setTeamPage(boolean teamPage)
    {
        this.teamPage = teamPage;
    }

    public String getPageClosedIndicator()
    {
        return pageClosedIndicator;
    }

    public void setPageClosedIndicator(String pageClosedIndicator)
    {
        this.pageClosedIndicator = pageClosedIndicator;
    }

    public String getPageImageSmall()
    {
        return pageImageSmall;
    }

    public void setPageImageSmall(String pageImageSmall)
    {
        this.pageImageSmall = pageImageSmall;
    }

    public String getTeamName()
    {
        return teamName;
    }

    public void setTeamName(String teamName)
    {
        this.teamName = teamName;
    }

    @XmlElement(name = "teamMember")
    @XmlElementWrapper(name = "teamMembers")
    public List<TeamMember> getTeamMembers()
    {
        // Returns an empty mutable list instead of null for a page whose XML has no team members,
        // so callers can iterate or add members without a guard.
        if (teamMembers == null)
        {
            teamMembers = new ArrayList<TeamMember>();
        }
        return teamMembers;
    }

    public void setTeamMembers(List<TeamMember> teamMembers)
    {
        this.teamMembers = teamMembers;
    }

    public String getEventName()
    {
        return eventName;
    }

    public void setEventName(final String eventName)
    {
        this.eventName = eventName;
    }

    public String getEventResourceId()
    {
        return eventResourceId;
    }

    public void setEventResourceId(final String eventResourceId)
    {
        this.eventResourceId = eventResourceId;
    }

    public String getActivityDate()
    {
        return activityDate;
    }

    public void setActivityDate(final String activityDate)
    {
        this.activityDate = activityDate;
    }

    public String getActivityDescription()
    {
        return activityDescription;
    }

    public void setActivityDescription(final String activityDescription)
    {
        this.activityDescription = activityDescription;
    }

    /**
     * Names the element donationTotalNet explicitly, matching the name derived from the getter, so
     * renaming the getter will not change the XML element name.
     */
    @XmlElement(name = "donationTotalNet")
    public BigDecimal getDonationTotalNet()
    {
        return donationTotalNet;
    }

    public void setDonationTotalNet(final BigDecimal donationTotalNet)
    {
        this.donationTotalNet = donationTotalNet;
    }

    public BigDecimal getTotalGiftAid()
    {
        return totalGiftAid;
    }

    public void setTotalGiftAid(final BigDecimal totalGiftAid)
    {
        this.totalGiftAid = totalGiftAid;
    }

    public BigDecimal getOfflineAmount()
    {
        return offlineAmount;
    }

    public void setOfflineAmount(BigDecimal offlineAmount)
    {
        this.offlineAmount = offlineAmount;
    }

    public BigDecimal getTargetAmount()
    {
        return targetAmount;
    }

    public void setTargetAmount(final BigDecimal targetAmount)
    {
        this.targetAmount = targetAmount;
    }

    public Long getNumberOfDonations()
    {
        return numberOfDonations;
    }

    public void setNumberOfDonations(final Long numberOfDonations)
    {
        this.numberOfDonations = numberOfDonations;
    }

    @XmlElement(name = "charity")
    @XmlElementWrapper(name = "charityDetails")
    public List<Charity> getCharityDetails()
    {
        // Same lazy pattern as team members: the charityDetails wrapper contains charity elements,
        // each bound to a Charity, and this getter never returns null.
        if (charityDetails == null)
        {
            charityDetails = new ArrayList<Charity>();
        }
        return charityDetails;
    }

    public void setCharityDetails(final List<Charity> charityDetails)
    {
        this.charityDetails = charityDetails;
    }

    public BigDecimal getDonationTotalGA()
    {
        return donationTotalGA;
    }

    public void setDonationTotalGA(BigDecimal donationTotalGA)
    {
        this.donationTotalGA = donationTotalGA;
    }

    public BigDecimal getDonationTotalGross()
    {
        return donationTotalGross;
    }

    public void setDonationTotalGross(BigDecimal donationTotalGross)
    {
        this.donationTotalGross = donationTotalGross;
    }

    public String getPageImageMedium()
    {
        return pageImageMedium;
    }

    public void setPageImageMedium(String pageImageMedium)
    {
        this.pageImageMedium = pageImageMedium;
    }

    public String getPageImageLarge()
    {
        return pageImageLarge;
    }

    public void setPageImageLarge(String pageImageLarge)
    {
        this.pageImageLarge = pageImageLarge;
    }

    @Override
    public String toString()
    {
        // Lists are read from the fields directly, so teamMembers and charityDetails print null
        // rather than [] if their getters were never called, while teamPage always prints true or
        // false.
        final StringBuilder sb = new StringBuilder();
        sb.append("Page{");
        sb.append("pageName='").append(pageName).append('\'');
        sb.append(", pageUrl='").append(pageUrl).append('\'');
        sb.append(", pageClosedIndicator='").append(pageClosedIndicator).append('\'');
        sb.append(", eventName='").append(eventName).append('\'');
        sb.append(", eventResourceId='").append(eventResourceId).append('\'');
        sb.append(", activityDescription='").append(activityDescription).append('\'');
        sb.append(", activityDate='").append(activityDate).append('\'');
        sb.append(", teamPage=").append(teamPage);
        sb.append(", teamName='").append(teamName).append('\'');
        sb.append(", teamMembers=").append(teamMembers);
        sb.append(", pageImageSmall='").append(pageImageSmall).append('\'');
        sb.append(", pageImageMedium='").append(pageImageMedium).append('\'');
        sb.append(", pageImageLarge='").append(pageImageLarge).append('\'');
        sb.append(", donationTotalNet=").append(donationTotalNet);
        sb.append(", totalGiftAid=").append(totalGiftAid);
        sb.append(", donationTotalGA=").append(donationTotalGA);
        sb.append(", offlineAmount=").append(offlineAmount);
        sb.append(", donationTotalGross=").append(donationTotalGross);
        sb.append(", numberOfDonations=").append(numberOfDonations);
        sb.append(", targetAmount=").append(targetAmount);
        sb.append(", charityDetails=").append(charityDetails);
        sb.append('}');
        return sb.toString();
    }
}
