/*
 * Describes the request that exchanges a fundraiser's authorisation code details, carried as the
 * body bean, for an access token. The delegate sends it through sendAccessTokenRequest rather than
 * sendRequest.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import com.galtabex.connect.sdk.v1.beans.fundraiser.request.AuthorisationCodeDetails;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractBodyAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetAccessTokenResponse;

/**
 * Get fundraiser access token.
 * 
 */
public final class GetAccessTokenRequest extends AbstractBodyAPIRequest<AuthorisationCodeDetails> {

	public GetAccessTokenRequest(AuthorisationCodeDetails requestBean) throws VMGSDKException {
		super(requestBean);
	}

	@Override
	public GetAccessTokenResponse getAPIReponse(MessagingConstants.ResponseContentType contentType) {
		return new GetAccessTokenResponse(contentType);
	}

	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {
		
		// Returns an empty suffix whatever the version, so this request adds no path of its own.
		return "";
	}
}
