/*
 * Describes the parameterless request for the list of countries; it sets no properties and has no
 * body bean. Its URL suffix places the version between the fundraisers and countries segments.
 * getAPIReponse supplies the GetCountriesAPIResponse that the delegate's getCountries casts the
 * sent result to.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_COUNTRIES;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_FUNDRAISERS;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetCountriesAPIResponse;

/**
 * Get the list of countries.
 * 
 */
public final class GetCountriesAPIRequest extends AbstractAPIRequest {

	/**
	 * Constructor.
	 */
	public GetCountriesAPIRequest() throws VMGSDKException {
	}

	/* (non-Javadoc)
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#getAPIReponse(com.galtabex.connect.sdk.v1.messaging.MessagingConstants.ResponseContentType)
	 */
	@Override
	public GetCountriesAPIResponse getAPIReponse(MessagingConstants.ResponseContentType contentType) {
		// Returns a fresh response for the given content type on each call.
		return new GetCountriesAPIResponse(contentType);
	}

	/* (non-Javadoc)
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#constructURLSuffix(java.lang.String)
	 */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {

		// For version "v1/" this yields "fundraisers/v1/countries/"; no check is made on the
		// version here.
		return URI_FUNDRAISERS + version + URI_COUNTRIES;
	}
}
