/*
 * Wraps a fundraiser lookup reply. It hands the requested content type to the base class and
 * decodes the body into a FundraiserSummary through getResponseBodyBean.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.galtabex.connect.sdk.v1.beans.fundraiser.response.FundraiserSummary;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

public final class GetFundraiserAPIResponse extends AbstractAPIResponse<FundraiserSummary> {

    public GetFundraiserAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
        super(requestedContentType);
    }

    @Override
    public FundraiserSummary getResponseBean() throws VMGSDKException {
        return super.getResponseBodyBean(FundraiserSummary.class);
    }
}
