package com.galtabex.connect.sdk.v1.messaging.charity.response;

import com.galtabex.connect.sdk.v1.beans.charity.response.CharityDetails;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

/**
 * Packaged object representing a charity details response.
 */
public final class GetCharityAPIResponse extends AbstractAPIResponse<CharityDetails>{

	public GetCharityAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	/**
	 * @return single charity search results
	 * @throws VMGSDKException thrown when the response body cannot be read
	 */
	@Override
	public CharityDetails getResponseBean() throws VMGSDKException{
		// The bean is returned exactly as the base class reads it. There is no null check here,
		// unlike the search response.
		return super.getResponseBodyBean(CharityDetails.class);
	}

}
