package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import com.galtabex.connect.sdk.v1.ApiConsumerDetails;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.AuthorisationCodeDetails;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserAccount;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserPage;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserSearchCriteria;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.AccessTokenDetails;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.ActivityTypes;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Addresses;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Countries;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Fundraiser;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.FundraiserDetail;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.FundraiserSearchResults;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.FundraiserSummary;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Page;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.UrlCheck;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.AbstractConnectAPIDelegate;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.CreateFundraiserAccountAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.CreateFundraisingPageAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetAccessTokenResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetActivityTypesAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetCountriesAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetFundraiserAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetFundraisingPageDetailsAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.SearchFundraisersAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.SearchPostcodeAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.ValidateUrlAPIResponse;

import java.io.IOException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Largely represents the <code>fundraisers</code> area of the VMG connect API.
 * A facade provided to encapsulate and define the API methods with typed input
 * & output.
 * 
 */
public final class ConnectFundraiserAPIDelegate extends AbstractConnectAPIDelegate {

	private Log log = LogFactory.getLog(ConnectFundraiserAPIDelegate.class);

	/**
	 * Constructor.
	 * 
	 * @param baseUrl
	 * @param apiConsumerDetails
	 * @throws VMGSDKException
	 */
	public ConnectFundraiserAPIDelegate(URL baseUrl, ApiConsumerDetails apiConsumerDetails) throws VMGSDKException {
		// All setup, including any VMGSDKException, comes from the superclass; this class keeps no
		// state beyond its logger.
		super(baseUrl, apiConsumerDetails);
	}

	/**
	 * Creates a fundraiser account for the specified criteria.
	 * 
	 * @param fundraiserAccount
	 * @return response to this request which will expose the data built
	 */
	public CreateFundraiserAccountAPIResponse createFundraiserAccount(FundraiserAccount fundraiserAccount) throws VMGSDKException, IOException {
		// Each method follows one pattern: build the typed request, send it, then cast the generic
		// response back to the concrete type.
		AbstractAPIRequest request = new CreateFundraiserAccountAPIRequest(fundraiserAccount);
		// The cast holds only if sendRequest returns the object made by the request's
		// getAPIReponse; any other type fails with ClassCastException.
		AbstractAPIResponse<Fundraiser> response = sendRequest(request);

		return (CreateFundraiserAccountAPIResponse) response;
	}

	/**
	 * Creates a fundraiser page for the specified criteria.
	 * 
	 * @param fundraiserResourceId
	 * @param accessToken
	 * @param fundraiserPage
	 * @return response to this request which will expose the data built
	 */
	public CreateFundraisingPageAPIResponse createFundraisingPage(String fundraiserResourceId, String accessToken,
			FundraiserPage fundraiserPage) throws VMGSDKException, IOException {

		// The request puts the access token into an Authorization header and uses the resource id
		// as a path variable.
		AbstractAPIRequest request = new CreateFundraisingPageAPIRequest(fundraiserResourceId, accessToken, fundraiserPage);
		AbstractAPIResponse<Page> response = sendRequest(request);

		return (CreateFundraisingPageAPIResponse) response;
	}

	/**
	 * Validates the supplied url for use when building a new fundraiser.
	 * 
	 * @param urlToValidate
	 * @return response to this request which will expose the data built
	 */
	public ValidateUrlAPIResponse validateFundraiserUrl(String urlToValidate) throws VMGSDKException, IOException {

		AbstractAPIRequest request = new ValidateFundraiserUrlAPIRequest(urlToValidate);
		// The fundraiser and team checks differ only in the request class; both results are read
		// through ValidateUrlAPIResponse.
		AbstractAPIResponse<UrlCheck> response = sendRequest(request);

		return (ValidateUrlAPIResponse) response;
	}

	/**
	 * Validates the supplied url for use when building a new team page.
	 * 
	 * @param urlToValidate
	 * @return response to this request which will expose the data built
	 */
	public ValidateUrlAPIResponse validateTeamUrl(String urlToValidate) throws VMGSDKException, IOException {

		AbstractAPIRequest request = new ValidateTeamUrlAPIRequest(urlToValidate);
		AbstractAPIResponse<UrlCheck> response = sendRequest(request);

		return (ValidateUrlAPIResponse) response;
	}

	/**
	 * Gets a fundraisers page details for the supplied fundraiserId and pageId.
	 * 
	 * @param fundraiserResourceId
	 * @param pageId
	 * @return response to this request which will expose the data built
	 */
	public GetFundraisingPageDetailsAPIResponse getFundraisingPageDetails(String fundraiserResourceId, String pageId)
			throws VMGSDKException, IOException {

		GetFundraisingPageDetailsAPIRequest request = new GetFundraisingPageDetailsAPIRequest(fundraiserResourceId, pageId);
		AbstractAPIResponse<FundraiserDetail> response = sendRequest(request);

		return (GetFundraisingPageDetailsAPIResponse) response;
	}

	/**
	 * Get a search result of fundraisers.
	 * 
	 * @param fundraiserSearchCriteria
	 * @return response to this request which will expose the data built
	 */
	public SearchFundraisersAPIResponse searchFundraisers(FundraiserSearchCriteria fundraiserSearchCriteria) throws VMGSDKException, IOException {

		AbstractAPIRequest request = new SearchFundraisersAPIRequest(fundraiserSearchCriteria);
		AbstractAPIResponse<FundraiserSearchResults> response = sendRequest(request);

		return (SearchFundraisersAPIResponse) response;
	}

	/**
	 * Gets a representation of the fundraiser for the supplied
	 * fundraiserResourceId.
	 * 
	 * @param fundraiserResourceId
	 * @return response to this request which will expose the data built
	 */
	public GetFundraiserAPIResponse getFundraiserAccount(String fundraiserResourceId) throws VMGSDKException, IOException {

		// A null or empty id is not checked here; GetFundraiserAPIRequest throws SDK.001.001 only
		// when its URL suffix is built.
		AbstractAPIRequest request = new GetFundraiserAPIRequest(fundraiserResourceId);
		AbstractAPIResponse<FundraiserSummary> response = sendRequest(request);

		return (GetFundraiserAPIResponse) response;
	}

	/**
	 * Get a list of countries.
	 * 
	 * @return response to this request which will expose the data built
	 */
	public GetCountriesAPIResponse getCountries() throws VMGSDKException, IOException {

		// There are no arguments, so the request URL varies only with the API version.
		AbstractAPIRequest request = new GetCountriesAPIRequest();
		AbstractAPIResponse<Countries> response = sendRequest(request);

		return (GetCountriesAPIResponse) response;
	}

	/**
	 * Get a list of activities.
	 * 
	 * @return response to this request which will expose the data built
	 */
	public GetActivityTypesAPIResponse getActivityTypes() throws VMGSDKException, IOException {

		AbstractAPIRequest request = new GetActivityTypesAPIRequest();
		AbstractAPIResponse<ActivityTypes> response = sendRequest(request);

		return (GetActivityTypesAPIResponse) response;
	}

	/**
	 * Get a list of addresses based on supplied postcode.
	 * 
	 * @param postcode
	 * @return response to this request which will expose the data built
	 */
	public SearchPostcodeAPIResponse searchPostcode(String postcode) throws VMGSDKException, IOException {

		// The postcode is passed on unchecked here.
		AbstractAPIRequest request = new SearchPostcodeAPIRequest(postcode);
		AbstractAPIResponse<Addresses> response = sendRequest(request);

		return (SearchPostcodeAPIResponse) response;
	}

	/**
	 * Get the access token for the fundraiser's authorisation code
	 * 
	 * @param authorisationCode
	 * @return response to this request which will expose the data built
	 */
	public GetAccessTokenResponse getAccessToken(AuthorisationCodeDetails authorisationCode) throws VMGSDKException, IOException {

		GetAccessTokenRequest request = new GetAccessTokenRequest(authorisationCode);
		// Unlike every other call, this one goes through sendAccessTokenRequest, and
		// GetAccessTokenRequest contributes an empty URL suffix.
		AbstractAPIResponse<AccessTokenDetails> response = sendAccessTokenRequest(request);

		return (GetAccessTokenResponse) response;

	}

}
