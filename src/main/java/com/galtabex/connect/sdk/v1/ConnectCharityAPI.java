package com.galtabex.connect.sdk.v1;

import com.galtabex.connect.sdk.v1.beans.charity.request.CharityFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.charity.request.CharitySearchCriteria;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.charity.request.ConnectCharityAPIDelegate;
import com.galtabex.connect.sdk.v1.messaging.charity.response.GetCharityAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.charity.response.GetCharityFundraiserPagesAPIResponseAbstract;
import com.galtabex.connect.sdk.v1.messaging.charity.response.SearchCharitiesAPIResponse;

import java.io.IOException;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Connect API for accessing Charity API
 */
public final class ConnectCharityAPI {

	private Log log =
			LogFactory.getLog(ConnectCharityAPI.class);

	/**
	 * Access to the communication layer to access Charity details
	 */
	private ConnectCharityAPIDelegate connectCharityAPIDelegate;

	/**
	 * CONSTRUCTOR ONLY
	 */
	public ConnectCharityAPI(
			URL baseUrl,
			ApiConsumerDetails apiConsumerDetails) throws VMGSDKException {
		// The delegate is built once here and shared by every call on this instance. If building
		// it throws VMGSDKException, the constructor fails and no half-built API object is
		// returned.
		this.connectCharityAPIDelegate =
				new ConnectCharityAPIDelegate(
						baseUrl,
						apiConsumerDetails);
	}

	/**
	 * Search for charities depending on criteria provided
	 *
	 * @param charitySearchCriteria that users wish to search by
	 * @return charities that match search criteria
	 * @throws com.galtabex.connect.sdk.v1.exceptions.VMGSDKException
	 * @throws java.io.IOException
	 */
	@SuppressWarnings("unused")
	public SearchCharitiesAPIResponse searchCharities(CharitySearchCriteria charitySearchCriteria) throws VMGSDKException, IOException {
		// No checks are made here. The criteria object goes to the delegate as given.
		return connectCharityAPIDelegate.searchCharities(charitySearchCriteria);
	}

	/**
	 * Get charity details
	 *
	 * @param charityResourceId user wishes to retrieve
	 * @return charity with matching resourceId
	 * @throws com.galtabex.connect.sdk.v1.exceptions.VMGSDKException
	 * @throws java.io.IOException
	 */
	@SuppressWarnings("unused")
	public GetCharityAPIResponse getCharity(String charityResourceId) throws VMGSDKException, IOException {
		return connectCharityAPIDelegate.getCharity(charityResourceId);
	}

	/**
	 *
	 * @param charityResourceId
	 * @return fundraiser pages related to charity
	 * @throws VMGSDKException
	 * @throws IOException
	 */
	public GetCharityFundraiserPagesAPIResponseAbstract getCharityFundraiserPages(String charityResourceId) throws VMGSDKException, IOException {
		// This overload sends no sort criteria; use the two-argument form to control ordering.
		return connectCharityAPIDelegate.getCharityFundraiserPages(charityResourceId);
	}

	/**
	 *
	 * @param charityResourceId
	 * @param charityFundraiserSortCriteria
	 * @return fundraiser pages related to charity
	 * @throws VMGSDKException
	 * @throws IOException
	 */
	public GetCharityFundraiserPagesAPIResponseAbstract getCharityFundraiserPages(String charityResourceId,
			CharityFundraiserSortCriteria charityFundraiserSortCriteria) throws VMGSDKException, IOException {
		// Same call as above with ordering added. Both ids are passed through untouched.
		return connectCharityAPIDelegate.getCharityFundraiserPages(charityResourceId, charityFundraiserSortCriteria);
	}
}
