package com.galtabex.connect.sdk.v1.beans.fundraiser.request;

/**
 * Search criteria model for fundraiser search
 */
public final class FundraiserSearchCriteria {

    /**
     * The forename is optional; the surname is required when the search is sent.
     */
    private String searchForename;
    private String searchSurname;

    public String getSearchForename() {
        return searchForename;
    }

    public void setSearchForename(String searchForename) {
        this.searchForename = searchForename;
    }

    public String getSearchSurname() {
        return searchSurname;
    }

    public void setSearchSurname(String searchSurname) {
        this.searchSurname = searchSurname;
    }
}
