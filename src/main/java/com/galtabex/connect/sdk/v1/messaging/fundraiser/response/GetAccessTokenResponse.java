/*
 * Parses an access token reply with Gson and keeps its own copy of the raw body. getResponseBean
 * and getErrors both parse that body again on each call. convertResponse turns an error field in
 * the token details into a one-item ConnectError list, so getErrors must run it before returning
 * the errors field.
 */
package com.galtabex.connect.sdk.v1.messaging.fundraiser.response;

import com.google.gson.Gson;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.AccessTokenDetails;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.MessagingConstants;

import java.util.ArrayList;
import java.util.List;

public class GetAccessTokenResponse extends AbstractAPIResponse<AccessTokenDetails> {
    /**
     * Set only by convertResponse, and only when the body carries an error. It is not cleared by a
     * parse without one.
     */
    private List<ConnectError> errors;
    private AccessTokenDetails responseBean;


    public GetAccessTokenResponse(MessagingConstants.ResponseContentType requestedContentType)
    {
	    super(requestedContentType);
    }

    @Override
    public AccessTokenDetails getResponseBean() throws VMGSDKException
    {
        // The field read here is this class's own copy, filled only by setResponseBody.
        if (responseBody == null)
        {
            return null;
        }

        return convertResponse();
    }

    @Override
    public List<ConnectError> getErrors()
    {
        convertResponse();
        return errors;
    }

    private void setErrors(List<ConnectError> errors)
    {
        this.errors = errors;
    }

    private String getResponseBody()
    {
        return responseBody;
    }

	@Override
    public void setResponseBody(String responseBody)
    {
        super.setResponseBody(responseBody);
	    // The copy is needed because convertResponse reads the body through getResponseBody from
	    // this field.
	    this.responseBody = responseBody;
    }

    // Parses the token body; an error field in it is turned into the error list.
    private AccessTokenDetails convertResponse()
    {
        Gson gson = new Gson();
        String json = getResponseBody();
        if ( json == null ) { return null; }

        // Gson is used whatever content type was requested.
        AccessTokenDetails result = gson.fromJson(json, AccessTokenDetails.class);

        if (result != null)
        {
            if (result.getError()!= null) {
                // For example, a body with error "invalid_grant" and a description gives one
                // ConnectError holding both, and the token details are still returned.
                ConnectError error = new ConnectError(result.getError(),result.getError_description());
                errors = new ArrayList<ConnectError>();
                errors.add(error);
            }

            return result;
        }
        return null;
    }
    private String responseBody;
}
