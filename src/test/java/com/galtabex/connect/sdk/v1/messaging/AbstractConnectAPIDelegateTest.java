package com.galtabex.connect.sdk.v1.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtabex.connect.sdk.v1.ApiConsumerDetails;
import com.galtabex.connect.sdk.v1.ConnectCharityAPI;
import com.galtabex.connect.sdk.v1.ConnectFundraiserAPI;
import com.galtabex.connect.sdk.v1.beans.charity.request.CharityFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.AuthorisationCodeDetails;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserPage;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse.ConnectError;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * What the delegate puts on the wire, seen by a local server that records each request and answers
 * with an empty list.
 */
public class AbstractConnectAPIDelegateTest {

    private HttpServer server;
    private URL baseUrl;
    private ApiConsumerDetails consumer;
    private String method;
    private URI uri;
    private Headers headers;
    private String body;
    private String reply = "<fundraiserDetails/>";

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            uri = exchange.getRequestURI();
            headers = exchange.getRequestHeaders();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            for (int b = in.read(); b >= 0; b = in.read()) {
                bytes.write(b);
            }
            body = bytes.toString("UTF-8");
            byte[] bytesOut = reply.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytesOut.length);
            exchange.getResponseBody().write(bytesOut);
            exchange.close();
        });
        server.start();
        // No trailing slash: the delegate adds the one before the request's own path.
        baseUrl = new URL("http://localhost:" + server.getAddress().getPort() + "/api");
        consumer = new ApiConsumerDetails();
        consumer.setApikey("k");
        consumer.setRedirectUri("http://cb?x=1&y=2");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void aGetCarriesTheApiKeyRedirectUriAndSdkHeaders() throws Exception {
        CharityFundraiserSortCriteria sort = new CharityFundraiserSortCriteria();
        sort.setNumRecords(5);

        AbstractPagedAPIResponse<?> response = new ConnectCharityAPI(baseUrl, consumer).getCharityFundraiserPages("c 1", sort);

        assertEquals("GET", method);
        assertEquals("/api/charities/v1/account/c%201/pages", uri.getRawPath());
        assertEquals("numRecords=5&api_key=k&redirect_uri=http%3A%2F%2Fcb%3Fx%3D1%26y%3D2", uri.getRawQuery());
        assertEquals("application/xml", headers.getFirst("Accept"));
        assertEquals("v1.00", headers.getFirst("VMG_SDK_VERSION"));
        assertNull(headers.getFirst("Authorization"));
        assertNull(response.getURLToNextPage());
    }

    @Test
    public void aPagePostsItsXmlBodyWithTheBearerToken() throws Exception {
        FundraiserPage page = new FundraiserPage();
        page.setPageTitle("Swim");

        new ConnectFundraiserAPI(baseUrl, consumer).createFundraisingPage("f1", "tok", page);

        assertEquals("POST", method);
        assertEquals("/api/fundraisers/v1/account/secure/f1/newpage", uri.getRawPath());
        assertEquals("Bearer tok", headers.getFirst("Authorization"));
        assertTrue(headers.getFirst("Content-Type").startsWith("text/xml"));
        assertTrue(body.contains("<fundraiserpage>") && body.contains("<pageTitle>Swim</pageTitle>"));
    }

    @Test
    public void theTokenRequestPostsAFormToTokenWithoutTheApiKey() throws Exception {
        AuthorisationCodeDetails code = new AuthorisationCodeDetails();
        code.setAuthorisationCode("abc");
        code.setRedirectURI("http://cb2?x=1&y=2");

        new ConnectFundraiserAPI(baseUrl, consumer).getAccessToken(code);

        assertEquals("POST", method);
        assertEquals("/api/token", uri.toString());
        assertEquals("application/json", headers.getFirst("Accept"));
        assertTrue(headers.getFirst("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("client_id=k&grant_type=authorization_code&redirect_uri=http%3A%2F%2Fcb2%3Fx%3D1%26y%3D2&code=abc", body);
    }

    @Test
    public void anIndentedErrorBodyStillGivesItsErrors() throws Exception {
        reply = "<connectErrors>\n  <error>\n    <errorCode>001.00.002</errorCode>\n  </error>\n</connectErrors>";

        List<ConnectError> errors = new ConnectCharityAPI(baseUrl, consumer).getCharity("c1").getErrors();

        assertEquals(1, errors.size());
        assertEquals("001.00.002", errors.get(0).getErrorCode());
    }
}
