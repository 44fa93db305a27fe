/*
 * Wraps the reply to a fundraising page details request. It passes the requested content type to
 * the base class and decodes the body into a FundraiserDetail through getResponseBodyBean.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.fundraiser.response.FundraiserDetail;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

public final class GetFundraisingPageDetailsAPIResponse extends AbstractAPIResponse<FundraiserDetail> {

	public GetFundraisingPageDetailsAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
		super(requestedContentType);
	}

	@Override
	public FundraiserDetail getResponseBean() throws VMGSDKException {
        return super.getResponseBodyBean(FundraiserDetail.class);
	}
}
