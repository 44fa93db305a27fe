/*
 * Describes the request that creates a fundraising page for one fundraiser. The page details
 * travel as the body bean, the fundraiser's resource id is stored as a path variable, and an
 * authorization value built from an access token is stored as a header. constructURLSuffix checks
 * the stored id and builds the secure new-page path. getAPIReponse supplies the
 * CreateFundraisingPageAPIResponse that the delegate's createFundraisingPage casts the sent result
 * to.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_UUID_CODE;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_UUID_MESSAGE;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_ACCOUNT;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_FUNDRAISERS;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_NEWPAGE;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_SECURE;

import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserPage;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.AbstractBodyAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.CreateFundraisingPageAPIResponse;

/**
 * Create a fundraising page.
 * 
 */
public final class CreateFundraisingPageAPIRequest extends AbstractBodyAPIRequest<FundraiserPage> {

	/**
	 * Constructor.
	 * 
	 * @param fundraiserResourceId
	 */
	public CreateFundraisingPageAPIRequest(String fundraiserResourceId) throws VMGSDKException {
		set("fundraiserResourceId", fundraiserResourceId);
		// This constructor sets no authorization value and starts the body as an empty
		// FundraiserPage, so only the id is filled in.
		requestBean = new FundraiserPage();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param fundraiserResourceId
	 * @param accessToken
	 * @param requestBean
	 */
	public CreateFundraisingPageAPIRequest(String fundraiserResourceId, String accessToken, FundraiserPage requestBean) throws VMGSDKException {
		// The body bean goes to the superclass first; the id and the value returned by
		// addAuthorisationHeader are then stored under their property names.
		super(requestBean);
		set("fundraiserResourceId", fundraiserResourceId);
		set(MessagingConstants.AUTHORIZATION_HEADER_NAME, addAuthorisationHeader(accessToken));
	
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#
	 * defineProperties()
	 */
	@Override
	protected void defineProperties() {
		// Keeps the superclass's property definitions before adding the two below.
		super.defineProperties();

		addPropertyType("fundraiserResourceId", AbstractAPIRequest.PROPERTY_TYPE.PATH_VARIABLE);
		// The authorization value is marked as a header, so it is kept apart from the path.
		addPropertyType(MessagingConstants.AUTHORIZATION_HEADER_NAME, AbstractAPIRequest.PROPERTY_TYPE.HEADER);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#
	 * constructURLSuffix(java.lang.String)
	 */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {

		String fundraiserResourceId = (String) get("fundraiserResourceId");

		// A null or empty id is rejected before any URL is built, with code SDK.001.001 and no
		// cause.
		if (fundraiserResourceId == null || fundraiserResourceId.length() == 0) {
			throw new VMGSDKException(ERROR_MISSING_FUNDRAISER_UUID_CODE, ERROR_MISSING_FUNDRAISER_UUID_MESSAGE, null);
		}

		// For version "v1/" and id "abc" this gives "fundraisers/v1/account/secure/abc/newpage";
		// URI_NEWPAGE begins with a slash because the id carries none.
		return new StringBuilder().append(URI_FUNDRAISERS).append(version).append(URI_ACCOUNT).append(URI_SECURE)
				.append(fundraiserResourceId).append(URI_NEWPAGE).toString();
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
	public CreateFundraisingPageAPIResponse getAPIReponse(MessagingConstants.ResponseContentType contentType) {
		return new CreateFundraisingPageAPIResponse(contentType);
	}

}
