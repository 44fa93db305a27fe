package com.galtabex.connect.sdk.v1.messaging.charity.response;

import com.galtabex.connect.sdk.v1.beans.charity.response.FundraiserDetail;
import com.galtabex.connect.sdk.v1.beans.charity.response.FundraiserDetails;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractPagedAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

import java.util.List;

/**
 * Packaged object representing the results to a charity fundraiser pages request.
 */
public final class GetCharityFundraiserPagesAPIResponseAbstract extends AbstractPagedAPIResponse<FundraiserDetails> {

	public GetCharityFundraiserPagesAPIResponseAbstract(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	/**
	 * @return fundraiser details hosted for a the subject charity
	 * @throws VMGSDKException thrown when the response body cannot be read
	 */
	@Override
	public List<FundraiserDetail> getResponseBean() throws VMGSDKException{
		FundraiserDetails fundraiserDetailsContainer = super.getResponseBodyBean(FundraiserDetails.class);
		// The container is dereferenced without a null check, so a null body bean throws
		// NullPointerException here instead of returning null.
		return fundraiserDetailsContainer.getFundraiserDetail();
	}

}
