/*
 * Builds a fundraiser name search. The constructor copies the forename and surname out of the
 * search criteria as HTTP parameters, and constructURLSuffix appends them as a query string after
 * a "search" segment. The paired response object unwraps the list of matches.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.request;

import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserSearchCriteria;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.SearchFundraisersAPIResponse;

public final class SearchFundraisersAPIRequest extends AbstractAPIRequest {
    public SearchFundraisersAPIRequest(FundraiserSearchCriteria fundraiserSearchCriteria) throws VMGSDKException {

        // A name that is null in the criteria is never set as a property, so only the names
        // actually given reach the query string.
        if (fundraiserSearchCriteria.getSearchForename() != null)
            set("forename", fundraiserSearchCriteria.getSearchForename());

        if (fundraiserSearchCriteria.getSearchSurname() != null)
            set("surname", fundraiserSearchCriteria.getSearchSurname());

    }

    @Override
    public SearchFundraisersAPIResponse getAPIReponse (MessagingConstants.ResponseContentType contentType) {
        return new SearchFundraisersAPIResponse(contentType);
    }

    @Override
    protected void defineProperties() {
        addPropertyType("forename", PROPERTY_TYPE.HTTP_PARAM);
        addPropertyType("surname", PROPERTY_TYPE.HTTP_PARAM);
    }

    @Override
    public String constructURLSuffix(String version)  throws VMGSDKException {

        // Surname is required and forename is optional, so a search that gives only a forename
        // fails here, when the URL is built.
        String surname = (String)get("surname");
        if (surname == null || surname.length() == 0) {
            throw new VMGSDKException(FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_NAME_CODE,
                                      FundraiserMessagingConstants.ERROR_MISSING_FUNDRAISER_NAME_MESSAGE,
                                      null);
        }

        // The query string comes from the base class; nothing is inserted between version and
        // "search", so the version string must end with its own separator.
        return FundraiserMessagingConstants.URI_FUNDRAISERS + version + "search" + "?" + constructQueryString();
    }
}
