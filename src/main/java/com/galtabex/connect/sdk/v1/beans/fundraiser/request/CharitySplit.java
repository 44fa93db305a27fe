/*
 * Describes one charity's share of a request and binds as the root element "charitysplit". It
 * holds a charity resource id, a name, a split percentage and a list of custom codes, all as plain
 * mutable properties.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "charitysplit")
public final class CharitySplit {
    private String charityResourceId;
    private String charityName;
    /**
     * Held as a BigDecimal so a percentage such as 33.33 keeps its exact decimal digits. No range
     * check or sum check is done here.
     */
    private BigDecimal charitySplitPercent;
    private List<String> customCodes;

    public String getCharityResourceId() {
        return charityResourceId;
    }

    public void setCharityResourceId(String charityResourceId) {
        this.charityResourceId = charityResourceId;
    }

    public BigDecimal getCharitySplitPercent() {
        return charitySplitPercent;
    }

    public void setCharitySplitPercent(BigDecimal charitySplitPercent) {
        this.charitySplitPercent = charitySplitPercent;
    }

    public String getCharityName() {
        return charityName;
    }

    public void setCharityName(String charityName) {
        this.charityName = charityName;
    }

    /**
     * Creates the list on the first call, so this never returns null and callers may add codes
     * straight to the returned live list.
     */
    public List<String> getCustomCodes() {
        if (customCodes == null) {
            customCodes = new ArrayList<String>();
        }
        return customCodes;
    }

    public void setCustomCodes(List<String> customCodes) {
        this.customCodes = customCodes;
    }
}
