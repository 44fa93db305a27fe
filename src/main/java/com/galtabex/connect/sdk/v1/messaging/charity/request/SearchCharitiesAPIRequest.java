package com.galtabex.connect.sdk.v1.messaging.charity.request;

import com.galtabex.connect.sdk.v1.beans.charity.request.CharitySearchCriteria;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.charity.response.SearchCharitiesAPIResponse;

import java.text.SimpleDateFormat;

/**
 * Package object representing a call to search or retrieve a list of charities from the charity service. This both provides the request object containing methods for
 * injection of required data and operates as a mediation layer which allows communication between SDK and repository.
 */
public final class SearchCharitiesAPIRequest extends AbstractAPIRequest{

	/** Time formatter object. **/
	private static final SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMM" );

	/**
	 * @param charitySearchCriteria charity search criteria used to exercise the search
	 * @throws VMGSDKException thrown in the event of exception happens
	 */
	public SearchCharitiesAPIRequest(CharitySearchCriteria charitySearchCriteria) throws VMGSDKException{
		// The criteria must be non-null. The key "name" has to match the one registered in
		// defineProperties.
		this.set("name", charitySearchCriteria.getSearchCharityName());
	}

    @Override
	public SearchCharitiesAPIResponse getAPIReponse(MessagingConstants.ResponseContentType defaultResponseContentType){
		return new SearchCharitiesAPIResponse( defaultResponseContentType);
	}


	/** Prepare accruing of property types. **/
	@Override
	protected void defineProperties(){
		// Registered as an HTTP parameter, so the name goes into the query string built in
		// constructURLSuffix rather than into the path.
		super.addPropertyType("name", PROPERTY_TYPE.HTTP_PARAM);
	}

	/**
	 * Builds the URL suffix for the charity search including its query string.
	 *
	 * @param version of the API used to mediate the request
	 * @return string representing the constructed URL
	 * @throws VMGSDKException error is thrown by arguments not being available
	 */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {

		// There is no account segment in this URL. Version "v1/" gives "charities/v1/search?"
		// followed by the query string, and the "?" is added even when that string is empty.
		return CharityMessagingConstants.URI_CHARITIES + version + "search?"+ this.constructQueryString();

	} //constructURLSuffix

}
