/*
 * Holds a short summary of one fundraising page, bound from the root element "pageSummary". It
 * carries the page's name and URL, a closed indicator, a team flag and team name, and URLs for
 * three image sizes. All properties are plain getter/setter pairs, and teamPage is the only value
 * that is not a string.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fundraiser Page Summary Class
 */
@XmlRootElement(name = "pageSummary")
public final class FundraiserPageSummary {

    private String pageName;

    private String pageUrl;

    /**
     * A string, not a boolean, so this class does not fix which values mean the page is closed. By
     * contrast, teamPage is a real boolean.
     */
    private String pageClosedIndicator;

    /**
     * A primitive, so it reads false whenever the reply leaves it out.
     */
    private boolean teamPage;

    private String teamName;

    /**
     * The three image fields are independent strings, and none falls back to another when it is
     * missing.
     */
    private String pageImageSmall;

    private String pageImageMedium;

    private String pageImageLarge;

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
        // Builds the text from the fields in declaration order, quoting string values and printing
        // teamPage bare.
        return "FundraiserPageSummary{" +
                "pageName='" + pageName + '\'' +
                ", pageUrl='" + pageUrl + '\'' +
                ", pageClosedIndicator='" + pageClosedIndicator + '\'' +
                ", teamPage=" + teamPage +
                ", teamName='" + teamName + '\'' +
                ", pageImageSmall='" + pageImageSmall + '\'' +
                ", pageImageMedium='" + pageImageMedium + '\'' +
                ", pageImageLarge='" + pageImageLarge + '\'' +
                '}';
    }
}
