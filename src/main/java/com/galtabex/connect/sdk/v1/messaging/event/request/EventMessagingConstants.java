/*
 * Path segments, each ending in "/", and the missing-event error code and message, shared by the
 * event request classes that join them into URL suffixes.
 */
package com.galtabex.connect.sdk.v1.messaging.event.request;

/**
 * Constants used in the event API calls.
 */
class EventMessagingConstants {
	
	static final String URI_EVENTS = "events/";
	static final String URI_ACCOUNT = "account/";
	static final String URI_SUMMARY = "summary/";
	static final String URI_CHARITY_SUMMARY = "charitysummary/";
	static final String URI_PAGES = "pages/";
	
	static final String URI_CHARITIES = "charities/";

	/**
	 * Used when the event resource id is null or empty.
	 */
	static final String ERROR_MISSING_EVENT_UUID_CODE = "SDK.001.003";
	static final String ERROR_MISSING_EVENT_UUID_MESSAGE = "A valid event resource id is required to service this call.";

}
