/*
 * Turns the body of a paged fundraiser-pages response into a plain list. getResponseBean asks the
 * inherited getResponseBodyBean to build a FundraiserDetails container from the body. It then
 * returns that container's list of FundraiserDetail, or null when no container was built.
 */
package com.galtabex.connect.sdk.v1.messaging.event.response;

import com.galtabex.connect.sdk.v1.beans.event.response.FundraiserDetail;
import com.galtabex.connect.sdk.v1.beans.event.response.FundraiserDetails;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractPagedAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

import java.util.List;

/**
 * This response wrapper encapsulates the connect FundraiserPages api response.
 * 
 */
public final class GetEventFundraiserPagesAPIResponseAbstract extends AbstractPagedAPIResponse<FundraiserDetails> {

	/**
	 * Constructor.
	 * 
	 * @param requestedContentType
	 */
	public GetEventFundraiserPagesAPIResponseAbstract(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse#
	 * getResponseBean()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<FundraiserDetail> getResponseBean() throws VMGSDKException {
		// The body is read as the container type, not as the list it wraps.
		FundraiserDetails fundraiserDetailsContainer = super.getResponseBodyBean(FundraiserDetails.class);

		// Stays null when the body yields no container, so callers must check for null rather than
		// for an empty list.
		List<FundraiserDetail> fundraiserDetailsList = null;

		if (fundraiserDetailsContainer != null) {
			fundraiserDetailsList = fundraiserDetailsContainer.getFundraiserDetails();
		}

		return fundraiserDetailsList;
	}

}
