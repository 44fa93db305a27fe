package com.galtabex.connect.sdk.v1.messaging;

import static org.junit.Assert.assertEquals;

import com.galtabex.connect.sdk.v1.messaging.AbstractAPIRequest.PROPERTY_TYPE;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.request.GetCountriesAPIRequest;

import org.junit.Test;

public class AbstractAPIRequestTest {

    @Test
    public void valuesAreEncodedForWhereTheyGo() throws Exception {
        AbstractAPIRequest request = new GetCountriesAPIRequest();

        assertEquals("my+page%2B1", request.encodeUrlParam("my page+1", PROPERTY_TYPE.HTTP_PARAM));
        assertEquals("my%20page%2F1", request.encodeUrlParam("my page/1", PROPERTY_TYPE.PATH_VARIABLE));
        assertEquals("Bearer abc", request.encodeUrlParam("Bearer abc", PROPERTY_TYPE.HEADER));
    }

    @Test
    public void theAuthorisationHeaderGetsOneBearerPrefix() throws Exception {
        AbstractAPIRequest request = new GetCountriesAPIRequest();

        assertEquals("Bearer abc", request.addAuthorisationHeader("abc"));
        assertEquals("Bearer abc", request.addAuthorisationHeader("Bearer abc"));
    }
}
