/*
 * Builds a request that checks a fundraiser URL. The constructor keeps the url as a path variable,
 * and constructURLSuffix places it in the path under "urls/". The response decodes into a
 * UrlCheck.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.ValidateUrlAPIResponse;

public final class ValidateFundraiserUrlAPIRequest extends AbstractAPIRequest {
	public ValidateFundraiserUrlAPIRequest(String url) throws VMGSDKException {
		set("url", url);
    }

	@Override
	public ValidateUrlAPIResponse getAPIReponse (MessagingConstants.ResponseContentType contentType) {
		return new ValidateUrlAPIResponse(contentType);
	}

	@Override
	protected void defineProperties() {
		// The base class definitions are kept before url is added.
		super.defineProperties();
		addPropertyType("url", PROPERTY_TYPE.PATH_VARIABLE);
	}

    @Override
    public String constructURLSuffix(String version) throws VMGSDKException {
		String validateUrl = (String)get("url");

		// For example, url "myrun" with version V gives URI_FUNDRAISERS + V + "urls/myrun/". A
		// null or empty url throws the missing fundraiser URL error instead.
		if (validateUrl == null || validateUrl.length() == 0) {
			throw new VMGSDKException(FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_URL_CODE,
					FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_URL_MESSAGE,
					null);
		}

		return FundraiserMessagingConstants.URI_FUNDRAISERS + version + "urls/" + validateUrl + "/";
	}
}
