/*
 * Wraps the list of FundraiserSearchResult entries bound from the root element
 * "fundraiserSearchResults", with one "fundraiserSearchResult" element per entry.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fundraiser Search result Response Bean class
 *
 */
@XmlRootElement(name = "fundraiserSearchResults")
public final class FundraiserSearchResults {
    private List<FundraiserSearchResult> fundraiserResults;

    /**
     * Creates the list lazily on the first call, so callers always get a live list they can read
     * or add to.
     */
    @XmlElement(name = "fundraiserSearchResult")
    public List<FundraiserSearchResult> getFundraiserResults() {
        if (fundraiserResults == null) {
            fundraiserResults = new ArrayList<FundraiserSearchResult>();
        }
        return fundraiserResults;
    }

    /**
     * Replaces the held list with the argument as given, even if it is null. A later getter call
     * then creates a fresh empty list.
     */
    public void setFundraiserPages(List<FundraiserSearchResult> fundraisers) {
        this.fundraiserResults = fundraisers;
    }
}
