/*
 * Builds a postcode lookup request that places the postcode directly in the URL path. The paired
 * response object returns the address list unwrapped from Addresses.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.SearchPostcodeAPIResponse;

public final class SearchPostcodeAPIRequest extends AbstractAPIRequest {
    private static final String PARAM_POSTCODE = "postcode";

	public SearchPostcodeAPIRequest(String searchPostcode) throws VMGSDKException {
	    set(PARAM_POSTCODE, searchPostcode);
    }

	@Override
	protected void defineProperties() {
		// Registered as a path variable, matching its use as a path segment in constructURLSuffix.
		addPropertyType(PARAM_POSTCODE, PROPERTY_TYPE.PATH_VARIABLE);
	}

	@Override
	public SearchPostcodeAPIResponse getAPIReponse (MessagingConstants.ResponseContentType requestedContentType) {
		return new SearchPostcodeAPIResponse(requestedContentType);
	}

    @Override
    public String constructURLSuffix(String version) throws VMGSDKException {

        // The postcode is appended exactly as stored, straight after URI_POSTCODE, with no empty
        // check like the one in the other requests.
        String searchPostcode = (String)get(PARAM_POSTCODE);
        return FundraiserMessagingConstants.URI_FUNDRAISERS + version + FundraiserMessagingConstants.URI_POSTCODE + searchPostcode;
	}
}
