/*
 * Decodes the activity types reply through the base class into an ActivityTypes container and
 * returns only the list it holds.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.fundraiser.response.ActivityType;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.ActivityTypes;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

import java.util.List;

public final class GetActivityTypesAPIResponse extends AbstractAPIResponse<ActivityTypes> {

	public GetActivityTypesAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	@Override
	public List<ActivityType> getResponseBean() throws VMGSDKException {
		ActivityTypes activityTypes = super.getResponseBodyBean(ActivityTypes.class);
		List<ActivityType> activityTypeList = null;

		// A body that decodes to null gives null, not an empty list, so callers must check for
		// null before iterating.
		if (activityTypes != null) activityTypeList = activityTypes.getActivityTypes();
		return activityTypeList;
	}
}
