package com.galtabex.connect.sdk.v1.messaging.charity.request;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.charity.response.GetCharityAPIResponse;

import java.text.SimpleDateFormat;

/**
 * Package object representing a call to retrieve the details of a single charity. This both provides the request object containing methods for
 * injection of required data and operates as a mediation layer which allows communication between SDK and repository.
 */
public final class GetCharityAPIRequest extends AbstractAPIRequest{

	/** Time formatter object. **/
	private static final SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMM" );

	/** Name of the path variable holding the charity resource identifier. **/
	protected static final String CHARITY_RESOURCE_ID_PARAM = "charityResourceId";

	/**
	 * @param charityResourceId charity identified for retrieval
	 * @throws VMGSDKException thrown in the event of exception happens
	 */
	public GetCharityAPIRequest(String charityResourceId) throws VMGSDKException{
		// The id is stored under the key that defineProperties marks as a path variable and
		// constructURLSuffix reads back. The fundraiser pages request reuses this constant, so
		// renaming it affects both.
		this.set(CHARITY_RESOURCE_ID_PARAM, charityResourceId);
	}

	/**
	 * @param defaultResponseContentType content type requested for the response
	 * @return Provides response to the charity details retrieval request.
	 */
	@Override
	public GetCharityAPIResponse getAPIReponse(MessagingConstants.ResponseContentType defaultResponseContentType ){
		return new GetCharityAPIResponse(defaultResponseContentType);
	}


	/** Prepare accruing of property types. **/
	@Override
	protected void defineProperties(){
		// Registered as a path variable so the id is placed in the URL path rather than in the
		// query string.
		super.addPropertyType(CHARITY_RESOURCE_ID_PARAM, PROPERTY_TYPE.PATH_VARIABLE);
	}

	/**
	 * Builds the URL suffix addressing the requested charity.
	 *
	 * @param version of the API used to mediate the request
	 * @return string representing the constructed URL
	 * @throws VMGSDKException error is thrown by arguments not being available
	 */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException{

		String charityResourceId = (String) this.get(CHARITY_RESOURCE_ID_PARAM);

		if(charityResourceId == null || charityResourceId.length() == 0){
			throw new VMGSDKException(CharityMessagingConstants.ERROR_MISSING_CHARITY_UUID_CODE,
					CharityMessagingConstants.ERROR_MISSING_CHARITY_UUID_MESSAGE,
					null);
		}

		// Nothing is inserted between version and "account/", so version must end with its own
		// separator. For example, version "v1/" and id "abc" give "charities/v1/account/abc".
		return CharityMessagingConstants.URI_CHARITIES + version + CharityMessagingConstants.URI_ACCOUNT + charityResourceId;

	} //constructURLSuffix


}
