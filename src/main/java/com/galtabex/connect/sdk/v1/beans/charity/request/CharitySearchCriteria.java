package com.galtabex.connect.sdk.v1.beans.charity.request;

/**
 * Search criteria model for charity search
 */
public final class CharitySearchCriteria {

    /**
     * This is the only search field. It has no default and stays null until setSearchCharityName
     * is called.
     */
    private String searchCharityName;

    /**
     * @return name of the charity to be searched on
     */
    public String getSearchCharityName() {
        return searchCharityName;
    }

    public void setSearchCharityName(String searchCharityName) {
        this.searchCharityName = searchCharityName;
    }
}
