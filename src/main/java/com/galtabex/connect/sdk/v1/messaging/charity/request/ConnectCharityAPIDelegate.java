package com.galtabex.connect.sdk.v1.messaging.charity.request;

import com.galtabex.connect.sdk.v1.ApiConsumerDetails;
import com.galtabex.connect.sdk.v1.beans.charity.request.CharityFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.charity.request.CharitySearchCriteria;
import com.galtabex.connect.sdk.v1.beans.event.response.Charities;
import com.galtabex.connect.sdk.v1.beans.charity.response.CharityDetails;
import com.galtabex.connect.sdk.v1.beans.charity.response.FundraiserDetails;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.AbstractConnectAPIDelegate;
import com.galtabex.connect.sdk.v1.messaging.AbstractPagedAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.charity.response.GetCharityAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.charity.response.GetCharityFundraiserPagesAPIResponseAbstract;
import com.galtabex.connect.sdk.v1.messaging.charity.response.SearchCharitiesAPIResponse;

import java.io.IOException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Charity web application API is delegated to from this object. A call to any charity specific call defined on the web application
 * can be found here.
 */
public final class ConnectCharityAPIDelegate extends AbstractConnectAPIDelegate{
	private Log log = LogFactory.getLog(ConnectCharityAPIDelegate.class);

	/**
	 * @param baseUrl url for where the API server can be found
	 * @param apiConsumerDetails Object detailing the consumers API credentials and user agent information
	 * @throws VMGSDKException unfortunately this is thrown when an error in the arguments are present
	 */
	public ConnectCharityAPIDelegate(URL baseUrl, ApiConsumerDetails apiConsumerDetails) throws VMGSDKException{
		// Argument checking is left to the base class; the VMGSDKException declared here comes
		// from that call.
		super(baseUrl, apiConsumerDetails);
	}

	/**
	 * Facilitates a search against charities in Virgin Money Giving (charity search).
	 * @param charitySearchCriteria charity search criteria used to exercise the search
	 * @return code reponse package object containing the search results
	 * @throws VMGSDKException is thrown for any unexpected or unexplained issues
	 * @throws IOException will be thrown in the event that the connection to the VM Giving servers cannot be made
	 */
	public SearchCharitiesAPIResponse searchCharities(CharitySearchCriteria charitySearchCriteria) throws VMGSDKException, IOException{
		//construct a request for the charity search API
		AbstractAPIRequest request = new SearchCharitiesAPIRequest(charitySearchCriteria);

		//packages request and sends over server using the abstract delegate method (located on the super class)
		AbstractAPIResponse<Charities> response = this.sendRequest(request);

		// The cast holds only if the response returned for this request is a
		// SearchCharitiesAPIResponse, the type SearchCharitiesAPIRequest.getAPIReponse builds. Any
		// other subtype fails here with a ClassCastException rather than in the caller.
		return (SearchCharitiesAPIResponse) response;
	}

	/**
	 * Facilitates a fetch against charity details in Virgin Money Giving (charity details).
	 *
	 * @param charityResourceId charity identified for retrieval
	 * @return code reponse package object containing the fetch results
	 * @throws VMGSDKException is thrown for any unexpected or unexplained issues
	 * @throws IOException will be thrown in the event that the connection to the VM Giving servers cannot be made
	 */
	public GetCharityAPIResponse getCharity(String charityResourceId) throws VMGSDKException, IOException{
		//construct a request for the charity details API
		AbstractAPIRequest request = new GetCharityAPIRequest(charityResourceId);

		//packages request and sends over server using the abstract delegate method (located on the super class)
		AbstractAPIResponse<CharityDetails> response = this.sendRequest(request);

		// Same rule as the search call: the response must be the GetCharityAPIResponse that
		// GetCharityAPIRequest.getAPIReponse creates, or this cast throws ClassCastException.
		return (GetCharityAPIResponse) response;
	}

	/**
	 * @param charityResourceId charity identified to return fundraiser pages for
	 * @return fundraiser pages of form a paged response (where this delegate has adopted a paged structure to handle page data)
	 * @throws VMGSDKException is thrown for any unexpected or unexplained issues
	 * @throws IOException will be thrown in the event that the connection to the VM Giving servers cannot be made
	 */
	public GetCharityFundraiserPagesAPIResponseAbstract getCharityFundraiserPages(String charityResourceId) throws VMGSDKException, IOException{

		//construct a request to fill/retrieve the fundraising pages for a single charity
		AbstractPagedAPIRequest request = new GetCharityFundraiserPagesAPIRequestAbstract(charityResourceId);

		//packages request and sends over server using the abstract delegate method (located on the super class)
		AbstractAPIResponse<FundraiserDetails> response = this.sendRequest(request);

		// This form has no sort criteria, so the request is built with sort order, sort field,
		// record count and start record all null. The cast relies on the response being the type
		// GetCharityFundraiserPagesAPIRequestAbstract.getAPIReponse creates.
		return (GetCharityFundraiserPagesAPIResponseAbstract) response;
	}

	/**
	 * @param charityResourceId charity identified to return fundraiser pages for
	 * @param charityFundraiserSortCriteria the sort criteria to be adopted for the request
	 *
	 * @return fundraiser pages of form a paged response (where this delegate has adopted a paged structure to handle page data)
	 * @throws VMGSDKException is thrown for any unexpected or unexplained issues
	 * @throws IOException will be thrown in the event that the connection to the VM Giving servers cannot be made
	 */
	public GetCharityFundraiserPagesAPIResponseAbstract getCharityFundraiserPages(String charityResourceId, CharityFundraiserSortCriteria charityFundraiserSortCriteria) throws VMGSDKException, IOException{

		//construct a request to fill/retrieve the fundraising pages for a single charity
		AbstractPagedAPIRequest request = new GetCharityFundraiserPagesAPIRequestAbstract(charityResourceId, charityFundraiserSortCriteria);

		//packages request and sends over server using the abstract delegate method (located on the super class)
		AbstractAPIResponse<FundraiserDetails> response = this.sendRequest(request);

		// The sort criteria must not be null, because the request constructor reads its getters
		// and would throw NullPointerException before anything is sent. Its individual fields may
		// be null.
		return (GetCharityFundraiserPagesAPIResponseAbstract) response;
	}
}
