/*
 * Shared by the fundraiser and team URL check requests. It decodes either reply into a UrlCheck
 * through getResponseBodyBean, using the requested content type.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.fundraiser.response.UrlCheck;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

public final class ValidateUrlAPIResponse extends AbstractAPIResponse<UrlCheck> {

	public ValidateUrlAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	@Override
	public UrlCheck getResponseBean() throws VMGSDKException {
		return super.getResponseBodyBean(UrlCheck.class);
	}
}
