package com.galtabex.connect.sdk.v1.messaging.event.request;

import com.galtabex.connect.sdk.v1.ApiConsumerDetails;
import com.galtabex.connect.sdk.v1.beans.event.request.EventFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.event.request.EventSearchCriteria;
import com.galtabex.connect.sdk.v1.beans.event.response.EventSummary;
import com.galtabex.connect.sdk.v1.beans.event.response.Events;
import com.galtabex.connect.sdk.v1.beans.event.response.FundraiserDetails;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.AbstractConnectAPIDelegate;
import com.galtabex.connect.sdk.v1.messaging.AbstractPagedAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.event.response.GetEventFundraiserPagesAPIResponseAbstract;
import com.galtabex.connect.sdk.v1.messaging.event.response.GetEventSummaryAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.event.response.SearchEventsAPIResponse;

import java.io.IOException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Connect Event related calls.
 * Event API calls should be made via this delegate.
 *
 */

public final class ConnectEventAPIDelegate extends AbstractConnectAPIDelegate {

	private Log log = LogFactory.getLog(ConnectEventAPIDelegate.class);


	/**
	 * 
	 * @param baseURL base url for connect API.
	 * @param apiConsumerDetails API consumer details.
	 * @throws VMGSDKException
	 */
	public ConnectEventAPIDelegate(final URL baseURL, ApiConsumerDetails apiConsumerDetails) throws VMGSDKException {
		super(baseURL, apiConsumerDetails);
	}


	/**
	 * Get the list of events that match the passed in criteria.
	 * Year and month must either both be absent or both be set, with the year in 2013-2100 and the month in 1-12.
	 * 
	 * @param eventSearchCriteria Details of the event search criteria.
	 * @return list of event search results.
	 * @throws VMGSDKException if the event year and month are invalid.
	 * @throws IOException
	 */
	public SearchEventsAPIResponse searchEvents(final EventSearchCriteria eventSearchCriteria) 
			throws VMGSDKException, IOException {
		// A null eventSearchCriteria fails here with a NullPointerException before any request is
		// built. Year and month are unboxed in the checks below, so null tests must come first.
		final Integer eventYear =eventSearchCriteria.getSearchEventYear();
		final Integer eventMonth = eventSearchCriteria.getSearchEventMonth();
		// Accepted cases: both absent (no date filter is sent), or both present and in range.
		// SearchEventsAPIRequest repeats this range check, so keep the two in step.
		if ((eventYear == null && eventMonth == null) 
				|| (eventYear != null && eventMonth != null
					&& eventYear >=2013 && eventYear <=2100 
					&& eventMonth >=1 && eventMonth <=12)) {
			
			
			final AbstractAPIRequest request = new SearchEventsAPIRequest(eventSearchCriteria);
			final AbstractAPIResponse<Events> response = this.sendRequest(request);

			// This cast holds only if the response object is a SearchEventsAPIResponse. Any other
			// type throws ClassCastException.
			return (SearchEventsAPIResponse) response;
		}
		
		// Reached when only one of year and month is set, or either is out of range. For example,
		// 2024 with month 0, or 2012 with month 5, ends here.
		throw new VMGSDKException("invalid event year and month");
		
	}
	


	/**
	 * Get event summary details for an event across all charities.
	 * 
	 * @param eventResourceId Event resource ID.
	 * @return the event summary.
	 * @throws VMGSDKException
	 * @throws IOException
	 */
	public GetEventSummaryAPIResponse getEventSummary(final String eventResourceId) throws VMGSDKException, IOException {
		// A null charity id makes the request build the all-charities ".../summary/" URL.
		return getEventCharitySummary(eventResourceId, null);
	}
	
	
	/**
	 * Get event summary details for an event and charity combination. If a charity ID is not specified
	 * the summary for all charities of the event is requested.
	 * 
	 * @param eventResourceId Event resource ID.
	 * @param charityResourceId Charity resource ID, may be null.
	 * @return the event summary for all charities (if charityResourceId is null) or for a specific charity registered with the event
	 * @throws VMGSDKException
	 * @throws IOException
	 */
	public GetEventSummaryAPIResponse getEventCharitySummary(final String eventResourceId, final String charityResourceId) throws VMGSDKException, IOException {
		// A null or empty charityResourceId selects the event-wide summary rather than the charity
		// summary.
		final GetEventSummaryAPIRequest request = new GetEventSummaryAPIRequest(eventResourceId, charityResourceId);
		
		final AbstractAPIResponse<EventSummary> response = this.sendRequest(request);

		return (GetEventSummaryAPIResponse) response;
	}

	

	/**
	 * Get the list of fundraiser pages registered for an event.
	 * 
	 * @param eventResourceId Event resource ID.
	 * @param eventFundraiserSortCriteria sorting and paging details for the results.
	 * @return the paged list of fundraisers registered for the event
	 * @throws VMGSDKException
	 * @throws IOException
	 */
	public GetEventFundraiserPagesAPIResponseAbstract getEventFundraiserPages(final String eventResourceId, final EventFundraiserSortCriteria eventFundraiserSortCriteria) throws VMGSDKException, IOException {
				
		// With no charity id, the URL has no "charities/" segment. A null sort criteria throws a
		// NullPointerException inside the request constructor.
		final AbstractPagedAPIRequest request = new GetEventFundraiserPagesAPIRequestAbstract(eventResourceId, eventFundraiserSortCriteria);
		final AbstractAPIResponse<FundraiserDetails> response = this.sendRequest(request);
		
		return (GetEventFundraiserPagesAPIResponseAbstract) response;
		
	}
	

	/**
	 * Get the list of fundraiser pages registered for an event and a specific charity.
	 * 
	 * @param eventResourceId Event resource ID.
	 * @param charityResourceId Charity resource ID.
	 * @param eventFundraiserSortCriteria sorting and paging details for the results.
	 * @return the paged list of fundraisers registered for the event and charity combination.
	 * @throws VMGSDKException
	 * @throws IOException
	 */
	public GetEventFundraiserPagesAPIResponseAbstract getEventCharityFundraiserPages(final String eventResourceId, final String charityResourceId, final EventFundraiserSortCriteria eventFundraiserSortCriteria) throws VMGSDKException, IOException {
				
		// A null or empty charityResourceId returns the same pages as getEventFundraiserPages.
		final AbstractPagedAPIRequest request = new GetEventFundraiserPagesAPIRequestAbstract(eventResourceId, charityResourceId, eventFundraiserSortCriteria);
		
		final AbstractAPIResponse<FundraiserDetails> response = this.sendRequest(request);
		return (GetEventFundraiserPagesAPIResponseAbstract) response;
	}
	
	
}
