/*
 * Reads an event summary response: getResponseBean hands the EventSummary class to the inherited
 * getResponseBodyBean and returns whatever bean it builds, with no unwrapping.
 */
package com.galtabex.connect.sdk.v1.messaging.event.response;

import com.galtabex.connect.sdk.v1.beans.event.response.EventSummary;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

/**
 * This response wrapper encapsulates the connect EventSummary api response.
 * 
 */
public final class GetEventSummaryAPIResponse extends AbstractAPIResponse<EventSummary> {

	/**
	 * Constructor.
	 * 
	 * @param requestedContentType
	 */
	public GetEventSummaryAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse#
	 * getResponseBean()
	 */
	@Override
	public EventSummary getResponseBean() throws VMGSDKException {
		// Any VMGSDKException from the inherited body reader passes straight to the caller, and a
		// null bean is returned as it is.
		return super.getResponseBodyBean(EventSummary.class);
	}

}
