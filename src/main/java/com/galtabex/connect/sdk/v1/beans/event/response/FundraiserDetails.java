/*
 * Wraps a list of FundraiserDetail results together with an optional Message and a total row
 * count, bound from XML fundraiserDetails.
 */
package com.galtabex.connect.sdk.v1.beans.event.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "fundraiserDetails")
public final class FundraiserDetails
{
	private Message message;
    private List<FundraiserDetail> fundraiserDetails;
	private Number totalRowsAvailable;

    @XmlElement(name = "fundraiserDetail")
    public List<FundraiserDetail> getFundraiserDetails()
    {
        // Like the other list getters, this never returns null, so an empty result set reads as an
        // empty list.
        if (fundraiserDetails == null)
        {
            fundraiserDetails = new ArrayList<FundraiserDetail>();
        }
        return fundraiserDetails;
    }

    public void setFundraiserDetails(final List<FundraiserDetail> fundraiserDetails)
    {
        this.fundraiserDetails = fundraiserDetails;
    }

	@XmlElement(name = "message")
	public Message getMessage()
	{
		return message;
	}

	public void setMessage(Message message)
	{
		this.message = message;
	}

	/**
	 * type = Long.class tells JAXB to bind this Number-typed property as a Long, so an
	 * unmarshalled value can be cast to Long; it stays null when the element is absent.
	 */
	@XmlElement(type = Long.class)
	public Number getTotalRowsAvailable()
	{
		return totalRowsAvailable;
	}

	public void setTotalRowsAvailable(final Number totalRowsAvailable)
	{
		this.totalRowsAvailable = totalRowsAvailable;
	}
}
