/*
 * Builds the request for a single fundraising page. The constructor stores the fundraiser resource
 * id and the page id, and defineProperties registers both as HTTP parameters. constructURLSuffix
 * reads them back through getHttpParameter, checks them and assembles the path. getAPIReponse
 * supplies the matching response, which decodes the body into a FundraiserDetail.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetFundraisingPageDetailsAPIResponse;

public final class GetFundraisingPageDetailsAPIRequest extends AbstractAPIRequest {
    public GetFundraisingPageDetailsAPIRequest(String fundraiserResourceId, String pageId) throws VMGSDKException {
        set("fundraiserResourceId", fundraiserResourceId);
        set("pageId", pageId);
    }


    @Override
    public GetFundraisingPageDetailsAPIResponse getAPIReponse (MessagingConstants.ResponseContentType contentType) {
        return new GetFundraisingPageDetailsAPIResponse(contentType);
    }

    @Override
    protected void defineProperties() {
        addPropertyType("fundraiserResourceId", PROPERTY_TYPE.HTTP_PARAM);
        addPropertyType("pageId", PROPERTY_TYPE.HTTP_PARAM);
    }

    @Override
    public String constructURLSuffix(String version)  throws VMGSDKException {

        // Ids are checked only here, not in the constructor, so a null or empty id is reported
        // when the URL is built, with the fundraiser id checked first.
        String fundraiserResourceId = getHttpParameter("fundraiserResourceId");
        if (fundraiserResourceId == null || fundraiserResourceId.length() == 0) {
            throw new VMGSDKException(FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_UUID_CODE,
                                      FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_UUID_MESSAGE,
                                      null);
        }

        String pageId = getHttpParameter("pageId");
        if (pageId == null || pageId.length() == 0) {
            throw new VMGSDKException(FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_PAGE_CODE,
                                      FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_PAGE_MESSAGE,
                                      null);
        }

        // No separator is added after version, so the version string and the constants must carry
        // their own slashes; for example, ids "abc" and "7" end the suffix with URI_ACCOUNT +
        // "abc/pages/7/".
        return FundraiserMessagingConstants.URI_FUNDRAISERS + version +
                         FundraiserMessagingConstants.URI_ACCOUNT + fundraiserResourceId + "/" +
                         "pages/" + pageId + "/";
    }
}
