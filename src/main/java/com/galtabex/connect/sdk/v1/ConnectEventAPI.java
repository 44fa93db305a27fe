/*
 * Exposes the event operations of the SDK by forwarding each call to a single
 * ConnectEventAPIDelegate, which the constructor builds from the base URL and the consumer
 * details. Search, summary and fundraiser-page lookups return the delegate's responses unchanged.
 * The summary and fundraiser-page methods come in event-only and event-plus-charity forms, and the
 * event-only summary is routed through the charity form.
 */
package com.galtabex.connect.sdk.v1;

import com.galtabex.connect.sdk.v1.beans.event.request.EventFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.event.request.EventSearchCriteria;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.event.request.ConnectEventAPIDelegate;
import com.galtabex.connect.sdk.v1.messaging.event.response.GetEventFundraiserPagesAPIResponseAbstract;
import com.galtabex.connect.sdk.v1.messaging.event.response.GetEventSummaryAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.event.response.SearchEventsAPIResponse;

import java.io.IOException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class ConnectEventAPI {

	private Log log =
			LogFactory.getLog(ConnectEventAPI.class);

	/**
	 * Set once by the constructor and then used by every public method; it is package-private and
	 * not final.
	 */
	ConnectEventAPIDelegate connectEventAPIDelegate;

	/**
	 * CONSTRUCTOR ONLY
	 */
	public ConnectEventAPI(
			URL baseUrl,
			ApiConsumerDetails apiConsumerDetails) throws VMGSDKException {
		// Any VMGSDKException from building the delegate comes out of this constructor, so no
		// instance exists without a delegate.
		connectEventAPIDelegate = new ConnectEventAPIDelegate(baseUrl,
				apiConsumerDetails);
	}

	public SearchEventsAPIResponse searchEvents(EventSearchCriteria eventSearchCriteria) throws VMGSDKException, IOException {
		return connectEventAPIDelegate.searchEvents(eventSearchCriteria);
	}

	@SuppressWarnings("unused")
	public GetEventSummaryAPIResponse getEventSummary(String eventResourceId) throws VMGSDKException, IOException {
		// Passes a null charity id so the event-only summary goes through the same delegate call
		// as the charity-scoped one.
		return getEventCharitySummary(eventResourceId, null);
	}

	@SuppressWarnings("unused")
	public GetEventSummaryAPIResponse getEventCharitySummary(String eventResourceId, String charityResourceId) throws VMGSDKException, IOException {
		return connectEventAPIDelegate.getEventCharitySummary(eventResourceId, charityResourceId);
	}

	@SuppressWarnings("unused")
	public GetEventFundraiserPagesAPIResponseAbstract getEventFundraiserPages(String eventResourceId,
			EventFundraiserSortCriteria eventFundraiserSortCriteria) throws VMGSDKException, IOException {
		return connectEventAPIDelegate.getEventFundraiserPages(eventResourceId, eventFundraiserSortCriteria);
	}

	@SuppressWarnings("unused")
	public GetEventFundraiserPagesAPIResponseAbstract getEventCharityFundraiserPages(String eventResourceId,
			String charityResourceId, EventFundraiserSortCriteria eventFundraiserSortCriteria)
																					throws VMGSDKException, IOException {
		// Both ids and the sort criteria go to the delegate as given; no checks are made here.
		return connectEventAPIDelegate.getEventCharityFundraiserPages(eventResourceId, charityResourceId,
				eventFundraiserSortCriteria);
	}
}
