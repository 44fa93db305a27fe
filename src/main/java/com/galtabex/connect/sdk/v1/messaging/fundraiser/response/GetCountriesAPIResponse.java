/*
 * Decodes the countries reply through the base class into a Countries container and hands back
 * only its list of Country entries.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Countries;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Country;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

import java.util.List;

public final class GetCountriesAPIResponse extends AbstractAPIResponse<Countries> {

	public GetCountriesAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	@Override
	public List<Country> getResponseBean() throws VMGSDKException {
		Countries countries = super.getResponseBodyBean(Countries.class);
		List<Country> countryList = null;

		// When the container decodes to null, the result is null rather than an empty list.
		if (countries != null) countryList = countries.getCountries();
		return countryList;
	}
}
