/*
 * Holds the full details of one fundraising page within a fundraiser detail reply, bound from the
 * root element "page". That root name matches the element name FundraiserDetail uses for each of
 * its pages. Besides the page's name, URL, images, event data and activity data, it carries team
 * membership as TeamMember beans and the chosen charities as Charity beans, both taken from the
 * event response package. Money figures are BigDecimal values and the donation count is a Long, so
 * any of them can be null when the reply omits it. The two lists are created lazily and are never
 * returned as null.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.event.response.Charity;
import com.galtabex.connect.sdk.v1.beans.event.response.TeamMember;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * PageDetail Pojo Response class for Fundraiser Detail resource
 *
 */
@XmlRootElement(name = "page")
public final class PageDetails {

    /**
     * Package-private, so code outside this package cannot call new PageDetails() and must obtain
     * instances another way, such as unmarshalling.
     */
    PageDetails() {
        // Used by reflection
    }

    private String pageName;

    private String pageUrl;

    /**
     * A string flag rather than a boolean. The values it can hold are not checked here.
     */
    private String pageClosedIndicator;

    private String eventName;

    private String eventResourceId;

    private String activityDescription;

    /**
     * Kept as a string, so this class neither enforces nor parses any date format.
     */
    private String activityDate;

    /**
     * A primitive boolean, so it is false when absent, while teamName and teamMembers may still
     * hold values. Nothing here keeps these three fields consistent.
     */
    private boolean teamPage;

    private String teamName;

    private List<TeamMember> teamMembers;

    private String pageImageSmall;

    private String pageImageMedium;

    private String pageImageLarge;

    /**
     * The net, gift aid, GA, offline and gross totals are separate values held as received. None
     * is computed from the others, so, for example, the gross is not checked against net plus gift
     * aid plus offline.
     */
    private BigDecimal donationTotalNet;

    private BigDecimal totalGiftAid;

    private BigDecimal donationTotalGA;

    private BigDecimal offlineAmount;

    private BigDecimal donationTotalGross;

    /**
     * A wrapper Long, so it is null when absent, and unboxing it into a long would then throw
     * NullPointerException.
     */
    private Long numberOfDonations;

    private BigDecimal targetAmount;

    private List<Charity> charityDetails;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public boolean isTeamPage() {
        return teamPage;
    }

    public void setTeamPage(boolean teamPage) {
        this.teamPage = teamPage;
    }

    public String getPageClosedIndicator() {
        return pageClosedIndicator;
    }

    public void setPageClosedIndicator(String pageClosedIndicator) {
        this.pageClosedIndicator = pageClosedIndicator;
    }

    public String getPageImageSmall() {
        return pageImageSmall;
    }

    public void setPageImageSmall(String pageImageSmall) {
        this.pageImageSmall = pageImageSmall;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Bound as a "teamMembers" wrapper with one "teamMember" element per entry. The list is
     * created on the first call, so a page with no members yields an empty list, never null.
     */
    @XmlElementWrapper(name = "teamMembers")
    @XmlElement(name = "teamMember")
    public List<TeamMember> getTeamMembers() {
        if (teamMembers == null) {
            teamMembers = new ArrayList<TeamMember>();
        }
        return teamMembers;
    }

    public void setTeamMembers(List<TeamMember> teamMembers) {
        this.teamMembers = teamMembers;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventResourceId() {
        return eventResourceId;
    }

    public void setEventResourceId(String eventResourceId) {
        this.eventResourceId = eventResourceId;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    /**
     * Names the element explicitly. The other amount getters carry no annotation and take the
     * default name.
     */
    @XmlElement(name = "donationTotalNet")
    public BigDecimal getDonationTotalNet() {
        return donationTotalNet;
    }

    public void setDonationTotalNet(BigDecimal donationTotalNet) {
        this.donationTotalNet = donationTotalNet;
    }

    public BigDecimal getTotalGiftAid() {
        return totalGiftAid;
    }

    public void setTotalGiftAid(BigDecimal totalGiftAid) {
        this.totalGiftAid = totalGiftAid;
    }

    public BigDecimal getOfflineAmount() {
        return offlineAmount;
    }

    public void setOfflineAmount(BigDecimal offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    /**
     * Stored as received, and no comparison with the donation totals is made here.
     */
    public BigDecimal getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(BigDecimal targetAmount) {
        this.targetAmount = targetAmount;
    }

    public Long getNumberOfDonations() {
        return numberOfDonations;
    }

    public void setNumberOfDonations(Long numberOfDonations) {
        this.numberOfDonations = numberOfDonations;
    }

    /**
     * Bound as a "charityDetails" wrapper with one "charity" element per entry, using the Charity
     * bean from the event response package. It is created lazily like teamMembers, so callers can
     * add charities directly to the returned list.
     */
    @XmlElementWrapper(name = "charityDetails")
    @XmlElement(name = "charity")
    public List<Charity> getCharityDetails() {
        if (charityDetails == null) {
            charityDetails = new ArrayList<Charity>();
        }
        return charityDetails;
    }

    public void setCharityDetails(List<Charity> charityDetails) {
        this.charityDetails = charityDetails;
    }

    public BigDecimal getDonationTotalGA() {
        return donationTotalGA;
    }

    public void setDonationTotalGA(BigDecimal donationTotalGA) {
        this.donationTotalGA = donationTotalGA;
    }

    public BigDecimal getDonationTotalGross() {
        return donationTotalGross;
    }

    public void setDonationTotalGross(BigDecimal donationTotalGross) {
        this.donationTotalGross = donationTotalGross;
    }

    public String getPageImageMedium() {
        return pageImageMedium;
    }

    public void setPageImageMedium(String pageImageMedium) {
        this.pageImageMedium = pageImageMedium;
    }

    public String getPageImageLarge() {
        return pageImageLarge;
    }

    public void setPageImageLarge(String pageImageLarge) {
        this.pageImageLarge = pageImageLarge;
    }

    @Override
    public String toString() {
        // Prints all twenty-one fields in declaration order. The lists are read directly, so an
        // untouched list shows as null, and nested team members and charities print through their
        // own toString.
        return "PageDetails{" +
                "pageName='" + pageName + '\'' +
                ", pageUrl='" + pageUrl + '\'' +
                ", pageClosedIndicator='" + pageClosedIndicator + '\'' +
                ", eventName='" + eventName + '\'' +
                ", eventResourceId='" + eventResourceId + '\'' +
                ", activityDescription='" + activityDescription + '\'' +
                ", activityDate='" + activityDate + '\'' +
                ", teamPage=" + teamPage +
                ", teamName='" + teamName + '\'' +
                ", teamMembers=" + teamMembers +
                ", pageImageSmall='" + pageImageSmall + '\'' +
                ", pageImageMedium='" + pageImageMedium + '\'' +
                ", pageImageLarge='" + pageImageLarge + '\'' +
                ", donationTotalNet=" + donationTotalNet +
                ", totalGiftAid=" + totalGiftAid +
                ", donationTotalGA=" + donationTotalGA +
                ", offlineAmount=" + offlineAmount +
                ", donationTotalGross=" + donationTotalGross +
                ", numberOfDonations=" + numberOfDonations +
                ", targetAmount=" + targetAmount +
                ", charityDetails=" + charityDetails +
                '}';
    }
}
