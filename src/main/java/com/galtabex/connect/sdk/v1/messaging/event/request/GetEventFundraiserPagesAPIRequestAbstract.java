package com.galtabex.connect.sdk.v1.messaging.event.request;

import com.galtabex.connect.sdk.v1.beans.event.request.EventFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.AbstractPagedAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.event.response.GetEventFundraiserPagesAPIResponseAbstract;

/**
 * Connect API request abstraction to get fundraiser page in an event.
 * 
 */

public final class GetEventFundraiserPagesAPIRequestAbstract extends AbstractPagedAPIRequest {

	/**
	 * 
	 * @param eventResourceId the resource id of the event whose fundraiser pages are retrieved.
	 * @param eventFundraiserSortCriteria sorting and paging details for the results.
	 * @throws VMGSDKException
	 */
	public GetEventFundraiserPagesAPIRequestAbstract(final String eventResourceId, 
			final EventFundraiserSortCriteria eventFundraiserSortCriteria) throws VMGSDKException {
		// A null sort order or field is passed on as null rather than calling value() on it. The
		// criteria object itself must not be null.
		super((eventFundraiserSortCriteria.getSortOrder() == null) ? null : eventFundraiserSortCriteria.getSortOrder().value(),
			(eventFundraiserSortCriteria.getSortField() == null) ? null : eventFundraiserSortCriteria.getSortField().value(),
			eventFundraiserSortCriteria.getNumRecords(),
			eventFundraiserSortCriteria.getStartRecordNum());

		
		
		// Populate with data.
		this.set("eventResourceId",eventResourceId);
		
	}

	/**
	 * 
	 * @param eventResourceId the resource id of the event whose fundraiser pages are retrieved.
	 * @param charityResourceId the resource id of the charity to restrict the fundraiser pages to.
	 * @param eventFundraiserSortCriteria sorting and paging details for the results.
	 * @throws VMGSDKException
	 */
	public GetEventFundraiserPagesAPIRequestAbstract(final String eventResourceId, final String charityResourceId, 
			final EventFundraiserSortCriteria eventFundraiserSortCriteria) throws VMGSDKException {
		super((eventFundraiserSortCriteria.getSortOrder() == null) ? null : eventFundraiserSortCriteria.getSortOrder().value(),
			(eventFundraiserSortCriteria.getSortField() == null) ? null : eventFundraiserSortCriteria.getSortField().value(),
			eventFundraiserSortCriteria.getNumRecords(),
			eventFundraiserSortCriteria.getStartRecordNum());

		
		
		// Populate with data.
		this.set("eventResourceId",eventResourceId);
		if (charityResourceId != null)
		{
			// An empty string is still stored, but constructURLSuffix treats it the same as
			// absent.
			this.set("charityResourceId",charityResourceId);
		}
	}

	/**
	 * Retrieve the API response instance for this request.
	 * 
	 * @param contentType media type for response.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public GetEventFundraiserPagesAPIResponseAbstract getAPIReponse(final MessagingConstants.ResponseContentType contentType) {
		return new GetEventFundraiserPagesAPIResponseAbstract(contentType);
		
		
	}

	@Override
	protected void defineProperties() {
		// Both ids are built into the URL path by constructURLSuffix, not added as query
		// parameters.
		super.defineProperties();
		
		this.addPropertyType("eventResourceId",AbstractAPIRequest.PROPERTY_TYPE.PATH_VARIABLE);
		this.addPropertyType("charityResourceId",AbstractAPIRequest.PROPERTY_TYPE.PATH_VARIABLE);
		
	}

	
	/** {@inheritDoc} *
	 * @throws VMGSDKException */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {
		final String eventResourceId = (String) this.get("eventResourceId");
		final String charityResourceId = (String) this.get("charityResourceId");
		
		// A missing or empty event id fails with code SDK.001.003 before any URL is built.
		if (eventResourceId == null || eventResourceId.length() == 0) {
			throw new VMGSDKException(EventMessagingConstants.ERROR_MISSING_EVENT_UUID_CODE,
					EventMessagingConstants.ERROR_MISSING_EVENT_UUID_MESSAGE, null);
		}
		
		
		// version is joined with no separator, so it must end in "/" for the path to split.
		// With "v1/", event "E1" and charity "C9", the URL is
		// "events/v1/account/E1/charities/C9/pages/?" followed by the query.
		String url = EventMessagingConstants.URI_EVENTS + version 
					+ EventMessagingConstants.URI_ACCOUNT + eventResourceId + "/";
		
		
		if (charityResourceId != null && charityResourceId.length() > 0)
		{
			url = url + EventMessagingConstants.URI_CHARITIES + charityResourceId + "/";
		}
		
		url = url + EventMessagingConstants.URI_PAGES;
		// The "?" is always appended, whatever constructQueryString returns.
		url = url + "?" + constructQueryString();
		
		return url;

	}

}
