package com.galtabex.connect.sdk.v1.messaging.event.request;

import com.galtabex.connect.sdk.v1.beans.event.request.EventSearchCriteria;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.event.response.SearchEventsAPIResponse;

import java.text.SimpleDateFormat;

/**
 * Connect API request abstraction for events search call.
 * 
 */

public final class SearchEventsAPIRequest extends AbstractAPIRequest {

	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");

	/**
	 * 
	 * @param eventSearchCriteria event name and optional year and month to search for.
	 * 
	 * @throws VMGSDKException
	 */
	public SearchEventsAPIRequest(final EventSearchCriteria eventSearchCriteria) throws VMGSDKException{		
		// When this class is built directly, an invalid year or month is silently dropped instead
		// of rejected. Only the delegate throws on them.
		super();


		// Populate with data.
		if(eventSearchCriteria.getSearchEventName()!=null){
			this.set("name",eventSearchCriteria.getSearchEventName());
		}
		final Integer eventYear =eventSearchCriteria.getSearchEventYear();
		final Integer eventMonth = eventSearchCriteria.getSearchEventMonth();

		// Date parameter is sent as yyyyMM only when both year and month are in range.
		if(eventYear!=null && eventYear>=2013 && eventYear<=2100 && eventMonth!=null && eventMonth>=1 && eventMonth<=12)
		{
			// The month is zero-padded to two digits: 2024 and 3 give "202403", and 2024 and 11
			// give "202411".
			this.set("date", eventYear+ String.format("%02d", eventMonth));
		}


	}

	/**
	 * Retrieve the API response instance for this request.
	 * 
	 * @param contentType media type for response.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public SearchEventsAPIResponse getAPIReponse(final MessagingConstants.ResponseContentType contentType) {
		return new SearchEventsAPIResponse(contentType);


	}

	@Override
	protected void defineProperties() {

		this.addPropertyType("name",AbstractAPIRequest.PROPERTY_TYPE.HTTP_PARAM);
		this.addPropertyType("date",AbstractAPIRequest.PROPERTY_TYPE.HTTP_PARAM);

	}

	/** {@inheritDoc} *
	 * @throws VMGSDKException */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {
		// version is joined directly before "search", and the "?" is always added, even when
		// neither name nor date is set.
		return EventMessagingConstants.URI_EVENTS + version + "search?"
				+ this.constructQueryString();

	}

}
