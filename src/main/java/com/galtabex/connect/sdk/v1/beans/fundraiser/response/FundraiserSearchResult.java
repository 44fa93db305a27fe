/*
 * One fundraiser found by a name search, bound by JAXB through its getter and setter pairs; each
 * field stays null when its element is absent.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

/**
 * One found fundraiser, the entry of FundraiserSearchResults as a fundraiserSearchResult element.
 */
public final class FundraiserSearchResult {

    /**
     * The display name is its own element, separate from forename and surname; nothing here builds
     * it from them.
     */
    private String fundraiserName;
    private String forename;
    private String surname;
    private String resourceId;
    private String personalUrl;

    public String getFundraiserName() {
        return fundraiserName;
    }

    public void setFundraiserName(String fundraiserName) {
        this.fundraiserName = fundraiserName;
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

    @Override
    public String toString() {
        // Every field is quoted, and a null one prints as 'null'.
        return "FundraiserSearchResult{" +
                "fundraiserName='" + fundraiserName + '\'' +
                ", forename='" + forename + '\'' +
                ", surname='" + surname + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", personalUrl='" + personalUrl + '\'' +
                '}';
    }
}
