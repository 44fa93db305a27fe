/*
 * Carries the fields of a fundraising page to be created and binds as the root element
 * "fundraiserpage". Most values are strings, including the date and the two indicator flags, so
 * their formats are not checked here. The page's charity shares are held as a list of CharitySplit
 * beans, and the target is held as a BigDecimal. Every property is a plain getter/setter pair with
 * no validation and no checks across fields.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "fundraiserpage")
public final class FundraiserPage {

    private String pageTitle;
    private String eventResourceId;
    /**
     * Kept as a string, not a date type, so the caller must produce whatever format the receiving
     * side expects.
     */
    private String fundraisingDate;
    /**
     * A string indicator rather than a boolean. The values it may take are not constrained by this
     * class.
     */
    private String teamPageIndicator;
    private String teamName;
    private String teamUrl;
    private String activityCode;

    private String activityDescription;
    private List<CharitySplit> charitySplits;
    private String charityContributionIndicator;
    /**
     * A primitive int, so it reads 0 when never set, and an unset interval cannot be told apart
     * from an explicit zero.
     */
    private int postEventFundraisingInterval;
    private BigDecimal fundraisingTarget;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getEventResourceId() {
        return eventResourceId;
    }

    public void setEventResourceId(String eventResourceId) {
        this.eventResourceId = eventResourceId;
    }

    public String getFundraisingDate() {
        return fundraisingDate;
    }

    public void setFundraisingDate(String fundraisingDate) {
        this.fundraisingDate = fundraisingDate;
    }

    public String getTeamPageIndicator() {
        return teamPageIndicator;
    }

    public void setTeamPageIndicator(String teamPageIndicator) {
        this.teamPageIndicator = teamPageIndicator;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamUrl() {
        return teamUrl;
    }

    public void setTeamUrl(String teamUrl) {
        this.teamUrl = teamUrl;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    /**
     * Each split is bound under the element name "charitysplits". The list is created on the first
     * call, so it is never null and callers add splits to the returned live list. setCharitySplits
     * replaces it with the caller's own list, and that list may be null.
     */
    @XmlElement(name = "charitysplits")
    public List<CharitySplit> getCharitySplits() {
        if (charitySplits == null) {
            charitySplits = new ArrayList<CharitySplit>();
        }
        return charitySplits;
    }

    public void setCharitySplits(List<CharitySplit> charitySplits) {
        this.charitySplits = charitySplits;
    }

    public String getCharityContributionIndicator() {
        return charityContributionIndicator;
    }

    public void setCharityContributionIndicator(
            String charityContributionIndicator) {
        this.charityContributionIndicator = charityContributionIndicator;
    }

    public int getPostEventFundraisingInterval() {
        return postEventFundraisingInterval;
    }

    public void setPostEventFundraisingInterval(
            int postEventFundraisingInterval) {
        this.postEventFundraisingInterval = postEventFundraisingInterval;
    }

    public BigDecimal getFundraisingTarget() {
        return fundraisingTarget;
    }

    public void setFundraisingTarget(BigDecimal fundraisingTarget) {
        this.fundraisingTarget = fundraisingTarget;
    }
}
