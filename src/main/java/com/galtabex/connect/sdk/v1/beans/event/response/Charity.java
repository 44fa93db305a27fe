/*
 * Carries one charity's identifier, name and split percentage, and is used both inside Charities
 * lists and in the charity details of a Page.
 */
package com.galtabex.connect.sdk.v1.beans.event.response;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "charity")
public final class Charity
{
    private String charityResourceId;
    private String charityName;
    /**
     * BigDecimal keeps the percentage as an exact decimal, so 12.5 stays 12.5 instead of becoming
     * a binary approximation; no range is enforced, so values above 100 or below zero pass through
     * unchanged.
     */
    private BigDecimal charitySplitPercent;

    public String getCharityResourceId()
    {
        return charityResourceId;
    }

    public void setCharityResourceId(final String charityResourceId)
    {
        this.charityResourceId = charityResourceId;
    }

    public BigDecimal getCharitySplitPercent()
    {
        return charitySplitPercent;
    }

    public void setCharitySplitPercent(final BigDecimal charitySplitPercent)
    {
        this.charitySplitPercent = charitySplitPercent;
    }

    public String getCharityName()
    {
        return charityName;
    }

    public void setCharityName(final String charityName)
    {
        this.charityName = charityName;
    }

    @Override
    public String toString()
    {
        // Strings are wrapped in single quotes, so a null name prints as 'null' while a null
        // percentage prints as bare null.
        final StringBuilder sb = new StringBuilder();
        sb.append("Charity{");
        sb.append("charityResourceId='").append(charityResourceId).append('\'');
        sb.append(", charityName='").append(charityName).append('\'');
        sb.append(", charitySplitPercent=").append(charitySplitPercent);
        sb.append('}');
        return sb.toString();
    }
}
