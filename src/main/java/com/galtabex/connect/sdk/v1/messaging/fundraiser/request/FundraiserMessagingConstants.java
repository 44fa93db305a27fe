/*
 * Holds the package-private path segments that the fundraiser request classes join around the API
 * version. It also holds the code and message pairs those classes raise in VMGSDKException when a
 * required value is missing.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

class FundraiserMessagingConstants {

	/**
	 * The segments down to URI_SECURE end with a slash so that the next part can be appended
	 * directly; URI_NEWPAGE instead starts with one because it follows a bare id.
	 */
	final static String URI_FUNDRAISERS = "fundraisers/";
	final static String URI_COUNTRIES = "countries/";
	final static String URI_POSTCODE = "postcode/";
	final static String URI_ACTIVITIES = "activities/";
	final static String URI_ACCOUNT = "account/";
	final static String URI_NEWACCOUNT = "newaccount/";
	
	protected static final String URI_SECURE = "secure/";
	protected static final String URI_NEWPAGE = "/newpage";

	/**
	 * Each code and its message are passed together to the VMGSDKException constructor, as
	 * CreateFundraisingPageAPIRequest and GetFundraiserAPIRequest do with this pair.
	 */
	final static String ERROR_MISSING_FUNDRAISER_UUID_CODE = "SDK.001.001";
	final static String ERROR_MISSING_FUNDRAISER_UUID_MESSAGE = "A valid fundraiser resource id is required to service this call.";

	final static String ERROR_MISSING_CHARITY_UUID_CODE = "SDK.001.002";
	final static String ERROR_MISSING_CHARITY_UUID_MESSAGE = "A valid charity resource id is required to service this call.";

	final static String ERROR_MISSING_FUNDRAISER_PAGE_CODE = "SDK.001.004";
	final static String ERROR_MISSING_FUNDRAISER_PAGE_MESSAGE = "A valid fundraiser page id is required to service this call.";
	
	final static String ERROR_MISSING_FUNDRAISER_NAME_CODE = "SDK.001.005";
	final static String ERROR_MISSING_FUNDRAISER_NAME_MESSAGE = "A valid fundraiser surname is required to service this call.";
	
	final static String ERROR_MISSING_FUNDRAISER_URL_CODE = "SDK.001.006";
	final static String ERROR_MISSING_FUNDRAISER_URL_MESSAGE = "A valid url is required to service this call.";
	
	final static String ERROR_MISSING_FUNDRAISER_TEAM_URL_CODE = "SDK.001.007";
	final static String ERROR_MISSING_FUNDRAISER_TEAM_URL_MESSAGE = "A valid team url is required to service this call.";
	
	
}
