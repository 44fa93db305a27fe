/*
 * Builds the request for an event summary across all charities, or for one charity within an
 * event. The constructor stores both ids as HTTP parameters, constructURLSuffix reads them back to
 * build the path, and getAPIReponse supplies the response object that the event delegate casts to
 * its summary type.
 */
package com.galtabex.connect.sdk.v1.messaging.event.request;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.event.response.GetEventSummaryAPIResponse;

/**
 * Connect API request abstraction to get event or event and charity summary.
 * 
 */

public final class GetEventSummaryAPIRequest extends AbstractAPIRequest {

	/**
	 * A null charity id is left unset, which later selects the all-charities summary path.
	 */
	public GetEventSummaryAPIRequest(final String eventResourceId, final String charityResourceId) throws VMGSDKException{
		super();
		// Populate with data.
		this.set("eventResourceId",eventResourceId);
		if (charityResourceId != null){
			this.set("charityResourceId",charityResourceId);
		}
	}

	@Override
	protected void defineProperties() {
		
		this.addPropertyType("eventResourceId",AbstractAPIRequest.PROPERTY_TYPE.HTTP_PARAM);
		this.addPropertyType("charityResourceId",AbstractAPIRequest.PROPERTY_TYPE.HTTP_PARAM);
		
	}

	/** {@inheritDoc} *
	 * @throws VMGSDKException */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {
		String eventResourceId = this.getHttpParameter("eventResourceId");
		// A null or empty event id fails with the SDK.001.003 error before any URL is built.
		if (eventResourceId == null || eventResourceId.length() == 0) {
			throw new VMGSDKException(EventMessagingConstants.ERROR_MISSING_EVENT_UUID_CODE,
					EventMessagingConstants.ERROR_MISSING_EVENT_UUID_MESSAGE, null);
		}
		
		String url = EventMessagingConstants.URI_EVENTS + version 
				+ EventMessagingConstants.URI_ACCOUNT + eventResourceId;
		
		String charityResourceId = this.getHttpParameter("charityResourceId");
		// An empty charity id is treated like null. With version "v1/", event "E1" and charity
		// "C9" the suffix is "events/v1/account/E1/charitysummary/C9/", and without a charity it
		// is "events/v1/account/E1/summary/".
		if (charityResourceId != null && charityResourceId.length() > 0) {
			url += "/" + EventMessagingConstants.URI_CHARITY_SUMMARY + charityResourceId + "/";
		} else {
			url +=  "/" + EventMessagingConstants.URI_SUMMARY;
		}
	
		return url;
	}

	/**
	 * Retrieve the API response instance for this request.
	 * 
	 * @param contentType media type for response.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public GetEventSummaryAPIResponse getAPIReponse(final MessagingConstants.ResponseContentType contentType) {
		return new GetEventSummaryAPIResponse(contentType);
		
		
	}

}
