/*
 * Describes the parameterless request for the list of activity types; it sets no properties and
 * has no body bean. Its URL suffix places the version between the fundraisers and activities
 * segments. getAPIReponse supplies the GetActivityTypesAPIResponse that the delegate's
 * getActivityTypes casts the sent result to.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_ACTIVITIES;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_FUNDRAISERS;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetActivityTypesAPIResponse;

/**
 * Get the list of ActivityTypes.
 * 
 */
public final class GetActivityTypesAPIRequest extends AbstractAPIRequest {

	/**
	 * Constructor.
	 */
	public GetActivityTypesAPIRequest() throws VMGSDKException {
	}

	/* (non-Javadoc)
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#getAPIReponse(com.galtabex.connect.sdk.v1.messaging.MessagingConstants.ResponseContentType)
	 */
	@Override
	public GetActivityTypesAPIResponse getAPIReponse(MessagingConstants.ResponseContentType contentType) {
		// A new response object is made on each call for the content type the caller passes.
		return new GetActivityTypesAPIResponse(contentType);
	}

	/* (non-Javadoc)
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#constructURLSuffix(java.lang.String)
	 */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {

		// For version "v1/" this yields "fundraisers/v1/activities/"; the version is used exactly
		// as given.
		return URI_FUNDRAISERS + version + URI_ACTIVITIES;
	}
}
