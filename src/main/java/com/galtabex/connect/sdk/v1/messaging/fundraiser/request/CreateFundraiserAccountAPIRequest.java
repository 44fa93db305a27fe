/*
 * Describes the request that creates a fundraiser account. It carries a FundraiserAccount as its
 * body bean and builds the URL suffix from the fundraisers and newaccount segments around the API
 * version. It supplies the CreateFundraiserAccountAPIResponse that the delegate's
 * createFundraiserAccount casts the sent result to.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_FUNDRAISERS;
import static com.galtabex.connect.sdk.v1.messaging.fundraiser.request.FundraiserMessagingConstants.URI_NEWACCOUNT;

import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserAccount;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractBodyAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.CreateFundraiserAccountAPIResponse;

public final class CreateFundraiserAccountAPIRequest extends AbstractBodyAPIRequest<FundraiserAccount> {

	/**
	 * Constructor.
	 * 
	 */
	public CreateFundraiserAccountAPIRequest() {
		// With no argument the body starts as an empty FundraiserAccount rather than null.
		requestBean = new FundraiserAccount();
	}

	/**
	 * Constructor.
	 * 
	 * @param requestBean
	 */
	public CreateFundraiserAccountAPIRequest(FundraiserAccount requestBean) {
		super(requestBean);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#
	 * getAPIReponse
	 * (com.galtabex.connect.sdk.v1.messaging.MessagingConstants
	 * .ResponseContentType)
	 */
	@Override
	public CreateFundraiserAccountAPIResponse getAPIReponse(MessagingConstants.ResponseContentType contentType) {
		return new CreateFundraiserAccountAPIResponse(contentType);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest#
	 * constructURLSuffix(java.lang.String)
	 */
	@Override
	public String constructURLSuffix(String version) throws VMGSDKException {

		// The version is inserted verbatim between the segments; for version "v1/" this yields
		// "fundraisers/v1/newaccount/".
		return URI_FUNDRAISERS + version + URI_NEWACCOUNT;
	}

}
