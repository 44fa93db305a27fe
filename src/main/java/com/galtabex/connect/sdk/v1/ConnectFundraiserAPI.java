package com.galtabex.connect.sdk.v1;

import com.galtabex.connect.sdk.v1.beans.fundraiser.request.AuthorisationCodeDetails;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserAccount;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserPage;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserSearchCriteria;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.request.ConnectFundraiserAPIDelegate;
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
 * This facade covers fundraiser accounts, pages, reference lookups and access tokens. Every method
 * forwards to the delegate one-to-one, so any VMGSDKException or IOException the caller sees comes
 * from the delegate.
 */
public final class ConnectFundraiserAPI {

	private Log log =
			LogFactory.getLog(ConnectFundraiserAPI.class);

	/**
	 * Access to the communication layer to access Fundraiser details
	 */
	private ConnectFundraiserAPIDelegate connectFundraiserAPIDelegate;

	/**
	 * CONSTRUCTOR ONLY
	 */
	public ConnectFundraiserAPI(
			URL baseUrl,
			ApiConsumerDetails apiConsumerDetails) throws VMGSDKException {
		// The delegate is built once and shared by all calls. A VMGSDKException here aborts
		// construction.
		this.connectFundraiserAPIDelegate =
				new ConnectFundraiserAPIDelegate(
						baseUrl,
						apiConsumerDetails);
	}

	/**
	 * Create a fundraiser account
	 * @param fundraiserAccount
	 * @return a fundraiser resource id and access token
	 * @throws com.galtabex.connect.sdk.v1.exceptions.VMGSDKException
	 * @throws java.io.IOException
	 */
	@SuppressWarnings("unused")
	public CreateFundraiserAccountAPIResponse createFundraiserAccount(FundraiserAccount fundraiserAccount) throws VMGSDKException, IOException {
		// The response carries the fundraiser resource id and an access token.
		// createFundraisingPage takes exactly those two values.
		return connectFundraiserAPIDelegate.createFundraiserAccount(fundraiserAccount);
	}

	/**
	 * Given a page to be created on the account of a particular fundraiser, try to create
	 * @param fundraiserResourceId
	 * @param accessToken
	 * @param fundraiserPage
	 * @return resource Id of the page, URL of the page
	 * @throws com.galtabex.connect.sdk.v1.exceptions.VMGSDKException
	 * @throws java.io.IOException
	 */
	@SuppressWarnings("unused")
	public CreateFundraisingPageAPIResponse createFundraisingPage(String fundraiserResourceId,
																  String accessToken,
																  FundraiserPage fundraiserPage) throws VMGSDKException, IOException {
		// Order matters: fundraiser id, then access token, then page. The first two are both
		// Strings, so swapping them compiles without error.
		return connectFundraiserAPIDelegate.createFundraisingPage(fundraiserResourceId, accessToken, fundraiserPage);
	}

	/**
	 * A given url will be checked to see whether it's a valid url type for creating
	 * fundraiser
	 *
	 * @param urlToValidate
	 */
	@SuppressWarnings("unused")
	public ValidateUrlAPIResponse validateFundraiserUrl(String urlToValidate) throws VMGSDKException, IOException {
		// This check applies to fundraiser URLs only. validateTeamUrl takes the same input but
		// calls a different delegate method, so pick the one that matches the page kind.
		return connectFundraiserAPIDelegate.validateFundraiserUrl(urlToValidate);
	}


	/**
	 * A given url will be checked to see whether it's a valid url type for creating
	 * team on team page
	 *
	 * @param urlToValidate
	 */
	@SuppressWarnings("unused")
	public ValidateUrlAPIResponse validateTeamUrl(String urlToValidate) throws VMGSDKException, IOException {
		// This is the team-page counterpart of validateFundraiserUrl. Its result type is the same,
		// so check that the right method was called.
		return connectFundraiserAPIDelegate.validateTeamUrl(urlToValidate);
	}

	@SuppressWarnings("unused")
	public SearchFundraisersAPIResponse searchFundraisers(FundraiserSearchCriteria fundraiserSearchCriteria)
																				throws VMGSDKException, IOException {
		return connectFundraiserAPIDelegate.searchFundraisers(fundraiserSearchCriteria);
	}

	@SuppressWarnings("unused")
	public GetFundraiserAPIResponse getFundraiserAccount(String fundraiserResourceId) throws VMGSDKException, IOException {

		return connectFundraiserAPIDelegate.getFundraiserAccount(fundraiserResourceId);
	}

	@SuppressWarnings("unused")
	public GetFundraisingPageDetailsAPIResponse getFundraisingPageDetails(String fundraiserResourceId,
																		  String pageId) throws VMGSDKException, IOException {
		// A page is looked up by its fundraiser id together with the page id. The page id alone is
		// not enough.
		return connectFundraiserAPIDelegate.getFundraisingPageDetails(fundraiserResourceId, pageId);
	}


	@SuppressWarnings("unused")
	public GetCountriesAPIResponse getCountries() throws VMGSDKException, IOException {
		// This reference lookup takes no arguments and needs no access token.
		return connectFundraiserAPIDelegate.getCountries();
	}

	@SuppressWarnings("unused")
	public GetActivityTypesAPIResponse getActivityTypes() throws VMGSDKException, IOException {
		return connectFundraiserAPIDelegate.getActivityTypes();
	}

	@SuppressWarnings("unused")
	public SearchPostcodeAPIResponse searchPostcode(String postcode) throws VMGSDKException, IOException {
		// The postcode is passed as given. Nothing here trims or reformats it.
		return connectFundraiserAPIDelegate.searchPostcode(postcode);
	}

	@SuppressWarnings("unused")
	public GetAccessTokenResponse getAccessToken(AuthorisationCodeDetails authorisationCode) throws VMGSDKException, IOException {
		// This exchanges the authorisation code details for an access token response.
		return connectFundraiserAPIDelegate.getAccessToken(authorisationCode);
	}
}
