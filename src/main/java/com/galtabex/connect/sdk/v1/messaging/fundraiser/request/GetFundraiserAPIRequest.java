/*
 * Describes the request that fetches one fundraiser account by resource id. The constructor stores
 * the id under "fundraiserResourceId", and defineProperties marks that name as a path variable.
 * constructURLSuffix reads the id back, rejects a null or empty value and appends it after the
 * account segment. getAPIReponse supplies the GetFundraiserAPIResponse that the delegate's
 * getFundraiserAccount casts the sent result to.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_UUID_CODE;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_UUID_MESSAGE;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_ACCOUNT;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_FUNDRAISERS;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetFundraiserAPIResponse;

/**
 * Get details of a fundraiser.
 * 
 */
public final class GetFundraiserAPIRequest extends AbstractAPIRequest {

	/**
	 * Constructor.
	 * 
	 * @param fundraiserResourceId
	 */
	public GetFundraiserAPIRequest(String fundraiserResourceId) throws VMGSDKException {
		set("fundraiserResourceId", fundraiserResourceId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#
	 * getAPIReponse
	 * (com.galtabex.connect.sdk.v1.messaging.MessagingConstants
	 * .ResponseContentType)
	 */
	@Override
	public GetFundraiserAPIResponse getAPIReponse(MessagingConstants.ResponseContentType contentType) {
		return new GetFundraiserAPIResponse(contentType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#
	 * defineProperties()
	 */
	@Override
	protected void defineProperties() {
		// Unlike CreateFundraisingPageAPIRequest, this override does not call
		// super.defineProperties, so only this one property type is added here.
		addPropertyType("fundraiserResourceId", AbstractAPIRequest.PROPERTY_TYPE.PATH_VARIABLE);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#
	 * constructURLSuffix(java.lang.String)
	 */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {

		// The id is read from the stored properties when the URL is built, not from a field.
		String fundraiserResourceId = (String) get("fundraiserResourceId");

		if (fundraiserResourceId == null || fundraiserResourceId.length() == 0) {
			// Uses the same code, SDK.001.001, and message as the page-creation request, with no
			// cause.
			throw new VMGSDKException(ERROR_MISSING_FUNDRAISER_UUID_CODE, ERROR_MISSING_FUNDRAISER_UUID_MESSAGE, null);
		}

		// For version "v1/" and id "abc" the suffix is "fundraisers/v1/account/abc", with no
		// trailing slash.
		return URI_FUNDRAISERS + version + URI_ACCOUNT + fundraiserResourceId;
	}
}
