package com.galtabex.connect.sdk.v1.messaging.charity.request;

import com.galtabex.connect.sdk.v1.beans.charity.request.CharityFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.AbstractPagedAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.charity.response.GetCharityFundraiserPagesAPIResponseAbstract;

/**
 * Package object representing a call to retrieve a paged collection of fundraising pages. This both provides the request object containing methods for
 * injection of required data and operates as a mediation layer which allows communication between SDK and repository.
 */
public final class GetCharityFundraiserPagesAPIRequestAbstract extends AbstractPagedAPIRequest{

	/**
	 * Intialisation procedure used to standardise request handling regardless of paging or requesting the defaults.
	 *
	 * @param charityResourceId uid reference for charity identification in fundraising page database
	 * @throws VMGSDKException thrown in the event of exception happens
	 */
     public GetCharityFundraiserPagesAPIRequestAbstract(String charityResourceId) throws VMGSDKException{
    	 // All four paging and sort values are null, so the query string carries no sorting or
    	 // paging choice of its own.
    	 super(null, null, null, null);
    	 this.set(GetCharityAPIRequest.CHARITY_RESOURCE_ID_PARAM, charityResourceId);
	}

     /**
	 * Intialisation procedure used to standardise request handling regardless of paging or requesting the defaults.
	 *
	 * @param charityResourceId uid reference for charity identification in fundraising page database
	 * @param charityFundraiserSortCriteria criteria used to sort the list of matching fundraising pages that will be returned
	 *
	 * @throws VMGSDKException thrown in the event of exception happens
	 */
     public GetCharityFundraiserPagesAPIRequestAbstract(String charityResourceId, CharityFundraiserSortCriteria charityFundraiserSortCriteria) throws VMGSDKException{
    	 // The criteria object must be non-null. A null sort order or sort field is passed on as
    	 // null instead of calling value() on it. The record count and start record are passed
    	 // through unchanged.
    	 super(charityFundraiserSortCriteria.getSortOrder() == null ? null : charityFundraiserSortCriteria.getSortOrder().value(),
    			 charityFundraiserSortCriteria.getSortField() == null ? null : charityFundraiserSortCriteria.getSortField().value(),
    					 charityFundraiserSortCriteria.getNumRecords(),
    					 charityFundraiserSortCriteria.getStartRecordNum());
    	 // Java requires super to run first, so the id can only be stored afterwards. A null or
    	 // empty id is accepted here and only rejected later, when the URL is built.
    	 this.set(GetCharityAPIRequest.CHARITY_RESOURCE_ID_PARAM, charityResourceId);
     }


     /**
      * @return Provides response to the fundraising page details retrieval request.
      */
	@Override
	public GetCharityFundraiserPagesAPIResponseAbstract getAPIReponse(MessagingConstants.ResponseContentType defaultResponseContentType ){
		return new GetCharityFundraiserPagesAPIResponseAbstract( defaultResponseContentType);
	}


	/** Prepare accruing of property types. Call pattern (super call followed by specific properties). **/
	@Override
	protected void defineProperties(){
		// Per the call pattern, the parent's properties are registered first and this request's
		// path variable second. Dropping the super call would leave only the id registered.
		super.defineProperties();
		addPropertyType(GetCharityAPIRequest.CHARITY_RESOURCE_ID_PARAM, AbstractAPIRequest.PROPERTY_TYPE.PATH_VARIABLE);
	}

	/**
	 * Given missing argument details prevent the possibility of making calls to the API with incomplete minimum data.
	 *
	 * @param version of the API used to mediate the request
	 * @return string representing the constructed URL
	 * @throws VMGSDKException error is thrown by arguments not being available
	 */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {

		String charityResourceId = (String) this.get(GetCharityAPIRequest.CHARITY_RESOURCE_ID_PARAM);

		// Null and empty ids are rejected with code SDK.001.002 before any URL is built. A
		// whitespace-only id passes this check.
		if(charityResourceId == null || charityResourceId.length() == 0){
			throw new VMGSDKException(CharityMessagingConstants.ERROR_MISSING_CHARITY_UUID_CODE,
					CharityMessagingConstants.ERROR_MISSING_CHARITY_UUID_MESSAGE,
					null);
		}

		else{
			// For example, version "v1/", id "abc" and query "a=b" give
			// "charities/v1/account/abc/pages?a=b". The "?" is appended even when the query string
			// is empty.
			return CharityMessagingConstants.URI_CHARITIES + version + CharityMessagingConstants.URI_ACCOUNT + charityResourceId+ "/pages?" + super.constructQueryString();
		}

	}



}
