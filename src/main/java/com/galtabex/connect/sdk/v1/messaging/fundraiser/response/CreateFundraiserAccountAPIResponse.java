/*
 * Wraps the reply to a fundraiser account creation. It hands the requested content type to the
 * base class and decodes the body into a Fundraiser through getResponseBodyBean, so parsing
 * follows the base class's rules.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Fundraiser;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

public final class CreateFundraiserAccountAPIResponse extends AbstractAPIResponse<Fundraiser> {

	public CreateFundraiserAccountAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	@Override
	public Fundraiser getResponseBean() throws VMGSDKException {
		return super.getResponseBodyBean(Fundraiser.class);
	}
}
