package com.galtabex.connect.sdk.v1.messaging.charity.request;

/**
 * This class contains Charity messaging constants.
 */
class CharityMessagingConstants
{
	/** Constructs URI appropriate for version 1 Charity API calls. */
	final static String URI_CHARITIES = "charities/";

	/** Constructs URI appropriate for version 1 Charity API calls set back against a specific account. */
	final static String URI_ACCOUNT = "account/";
	
	/** Common error code describing issues with supplying across a non valid charity resource identifier. */
	final static String ERROR_MISSING_CHARITY_UUID_CODE	= "SDK.001.002";
	
	/** Common error message describing issues with supplying across a non valid charity resource identifier. */
	final static String ERROR_MISSING_CHARITY_UUID_MESSAGE = "A valid charity resource id is required to service this call.";
	
}
