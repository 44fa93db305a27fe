/*
 * Decodes a postcode lookup reply through the base class into an Addresses container and returns
 * its list of Address entries.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Address;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Addresses;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

import java.util.List;

public final class SearchPostcodeAPIResponse extends AbstractAPIResponse<Addresses> {

	public SearchPostcodeAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	@Override
	public List<Address> getResponseBean() throws VMGSDKException {
		Addresses addresses = super.getResponseBodyBean(Addresses.class);
		List<Address> addressList = null;

		// A container that decodes to null gives null, not an empty list, so callers must check
		// for it.
		if (addresses != null) addressList = addresses.getAddresses();
		return addressList;
	}
}
