/*
 * Decodes a fundraiser search reply through the base class into a FundraiserSearchResults
 * container. It returns only the result list, which is what callers of the name search receive.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.fundraiser.response.FundraiserSearchResult;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.FundraiserSearchResults;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

import java.util.List;

public final class SearchFundraisersAPIResponse extends AbstractAPIResponse<FundraiserSearchResults> {

	public SearchFundraisersAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	@Override
	public List<FundraiserSearchResult> getResponseBean() throws VMGSDKException {
		FundraiserSearchResults fundraiserSearchResultsContainer = super.getResponseBodyBean(FundraiserSearchResults.class);
		List<FundraiserSearchResult> fundraiserSearchResultList = null;

		// If the container decodes to null, the method returns null instead of an empty list, so
		// callers must check for null before looping over the matches.
		if (fundraiserSearchResultsContainer != null) fundraiserSearchResultList = fundraiserSearchResultsContainer.getFundraiserResults();
		return fundraiserSearchResultList;
	}
}
