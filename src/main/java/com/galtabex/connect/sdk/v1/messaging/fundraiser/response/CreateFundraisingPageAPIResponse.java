/*
 * Wraps the reply to a fundraising page creation. It passes the requested content type to the base
 * class and turns the body into a Page through getResponseBodyBean, which does the actual parsing.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Page;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

public final class CreateFundraisingPageAPIResponse extends AbstractAPIResponse<Page> {

	public CreateFundraisingPageAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	@Override
	public Page getResponseBean() throws VMGSDKException  {
		return super.getResponseBodyBean(Page.class);
	}
}
