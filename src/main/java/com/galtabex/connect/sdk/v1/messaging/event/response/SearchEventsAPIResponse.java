/*
 * Reads an event search response. getResponseBean reads the body as an Events container through
 * the inherited getResponseBodyBean and returns its list of Event. Unlike the paged
 * fundraiser-pages reader, this class extends the unpaged AbstractAPIResponse.
 */
package com.galtabex.connect.sdk.v1.messaging.event.response;

import com.galtabex.connect.sdk.v1.beans.event.response.Event;
import com.galtabex.connect.sdk.v1.beans.event.response.Events;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

import java.util.List;

/**
 * This response wrapper encapsulates the connect EventSearch api response.
 * 
 */
public final class SearchEventsAPIResponse extends AbstractAPIResponse<Events> {

	/**
	 * Constructor.
	 * 
	 * @param requestedContentType
	 */
	public SearchEventsAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse#
	 * getResponseBean()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Event> getResponseBean() throws VMGSDKException {
		Events eventSearchDetailsListContainer = super.getResponseBodyBean(Events.class);

		// Null is returned, not an empty list, when the body yields no Events container.
		List<Event> eventSearchResultList = null;

		if (eventSearchDetailsListContainer != null) {
			// The list is returned as getEvents gives it.
			eventSearchResultList = eventSearchDetailsListContainer.getEvents();
		}

		return eventSearchResultList;
	}

}
