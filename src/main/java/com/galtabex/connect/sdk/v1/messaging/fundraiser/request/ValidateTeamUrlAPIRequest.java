/*
 * Builds a request that checks a team URL, with the same shape as the fundraiser URL check. It
 * adds a "teams/" segment to the path, reports a missing value with the team URL error code, and
 * shares ValidateUrlAPIResponse.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.ValidateUrlAPIResponse;

public final class ValidateTeamUrlAPIRequest extends AbstractAPIRequest {
	public ValidateTeamUrlAPIRequest(String url) throws VMGSDKException {
		set("url", url);
    }

	@Override
	public ValidateUrlAPIResponse getAPIReponse (MessagingConstants.ResponseContentType contentType) {
		return new ValidateUrlAPIResponse(contentType);
	}

	@Override
	protected void defineProperties() {
		// The base class definitions are kept before url is added as a path variable.
		super.defineProperties();
		addPropertyType("url", PROPERTY_TYPE.PATH_VARIABLE);
	}

    @Override
    public String constructURLSuffix(String version) throws VMGSDKException {
		String validateUrl = (String)get("url");

		// For example, url "blue" with version V gives URI_FUNDRAISERS + V + "urls/teams/blue/". A
		// null or empty url throws the team URL error code rather than the fundraiser one.
		if (validateUrl == null || validateUrl.length() == 0) {
			throw new VMGSDKException(FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_TEAM_URL_CODE,
					FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_TEAM_URL_MESSAGE,
					null);
		}

		return FundraiserMessagingConstants.URI_FUNDRAISERS + version + "urls/" + "teams/" + validateUrl + "/";
	}
}
