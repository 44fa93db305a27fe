/*
 * Holds fundraising totals for one event and one charity as a single flat XML eventSummary record:
 * event and charity identifiers, two counts and five money amounts. Every field is a boxed type,
 * so a value absent from the document stays null rather than defaulting to zero, and callers must
 * null-check before doing arithmetic. The amounts are BigDecimal, so currency sums keep exact
 * decimal places. No field is derived from another; each getter returns exactly what was set or
 * unmarshalled.
 */
package com.galtabex.connect.sdk.v1.beans.event.response;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "eventSummary")
public final class EventSummary
{
    private String eventName;
    private String eventResourceId;
    private String charityResourceId;
    private String charityName;
    /**
     * Counts use Long, so a missing count is null and stays distinct from a real count of 0.
     */
    private Long fundraiserCount;
    private Long fundraiserPageCount;
    /**
     * The five amounts are stored independently; the class never checks, for example, that net
     * plus gift aid equals the GA total, so any relationship between them comes only from the
     * source data.
     */
    private BigDecimal donationTotalNet;
    private BigDecimal giftAidAmount;
    private BigDecimal offLineAmount;
    private BigDecimal donationTotalGA;
    private BigDecimal donationTotalGross;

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

    public String getCharityResourceId()
    {
        return charityResourceId;
    }

    public void setCharityResourceId(final String charityResourceId)
    {
        this.charityResourceId = charityResourceId;
    }

    public String getCharityName()
    {
        return charityName;
    }

    public void setCharityName(final String charityName)
    {
        this.charityName = charityName;
    }

    public Long getFundraiserCount()
    {
        return fundraiserCount;
    }

    public void setFundraiserCount(Long fundraiserCount)
    {
        this.fundraiserCount = fundraiserCount;
    }

    public Long getFundraiserPageCount()
    {
        return fundraiserPageCount;
    }

    public void setFundraiserPageCount(Long fundraiserPageCount)
    {
        this.fundraiserPageCount = fundraiserPageCount;
    }

    public BigDecimal getDonationTotalNet()
    {
        return donationTotalNet;
    }

    public void setDonationTotalNet(final BigDecimal donationTotalNet)
    {
        this.donationTotalNet = donationTotalNet;
    }

    public BigDecimal getGiftAidAmount()
    {
        return giftAidAmount;
    }

    public void setGiftAidAmount(final BigDecimal giftAidAmount)
    {
        this.giftAidAmount = giftAidAmount;
    }

    public BigDecimal getOffLineAmount()
    {
        return offLineAmount;
    }

    public void setOffLineAmount(BigDecimal offLineAmount)
    {
        this.offLineAmount = offLineAmount;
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

    @Override
    public String toString()
    {
        // Identifier and name strings are quoted while counts and amounts are not, so a null
        // amount appears as =null and a zero amount as its BigDecimal text, such as 0 or 0.00.
        final StringBuilder sb = new StringBuilder();
        sb.append("EventSummary{");
        sb.append("eventName='").append(eventName).append('\'');
        sb.append(", eventResourceId='").append(eventResourceId).append('\'');
        sb.append(", charityResourceId='").append(charityResourceId).append('\'');
        sb.append(", charityName='").append(charityName).append('\'');
        sb.append(", fundraiserCount=").append(fundraiserCount);
        sb.append(", fundraiserPageCount=").append(fundraiserPageCount);
        sb.append(", donationTotalNet=").append(donationTotalNet);
        sb.append(", giftAidAmount=").append(giftAidAmount);
        sb.append(", offLineAmount=").append(offLineAmount);
        sb.append(", donationTotalGA=").append(donationTotalGA);
        sb.append(", donationTotalGross=").append(donationTotalGross);
        sb.append('}');
        return sb.toString();
    }
}
