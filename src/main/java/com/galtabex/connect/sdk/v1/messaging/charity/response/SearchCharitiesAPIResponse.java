package com.galtabex.connect.sdk.v1.messaging.charity.response;

import com.galtabex.connect.sdk.v1.beans.event.response.Charities;
import com.galtabex.connect.sdk.v1.beans.event.response.Charity;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

import java.util.List;

/**
 * Packaged object representing a charity search response.
 */
public final class SearchCharitiesAPIResponse extends AbstractAPIResponse<Charities>{

	public SearchCharitiesAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	/**
	 * @return charity search results
	 * @throws VMGSDKException thrown when the response body cannot be read
	 */
	@Override
	public List<Charity> getResponseBean() throws VMGSDKException{

		Charities searchListContainer = super.getResponseBodyBean(Charities.class);
		// A null container yields a null list rather than an empty one, so callers must handle
		// null as well as an empty result.
		List<Charity> list = null;

		if(searchListContainer != null){
			list = searchListContainer.getCharities();
		}

		return list;
	}
}
