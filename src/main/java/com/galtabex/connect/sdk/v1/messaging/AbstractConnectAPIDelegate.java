package com.galtabex.connect.sdk.v1.messaging;

import com.galtabex.connect.sdk.v1.ApiConsumerDetails;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.AuthorisationCodeDetails;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * A base abstract class used by all the API delegate classes (e.g.
 * CharityAPIDelegate etc). Contains the logic to perform HTTP requests and
 * utility functions related to HTTP requests.
 */
public abstract class AbstractConnectAPIDelegate {

    /**
     * One logger per instance, shared by both request paths and the URL helpers.
     */
    private Log log = LogFactory.getLog(AbstractConnectAPIDelegate.class);

    /** The base URL which, with subclasses postfix, forms the complete URL. */
    private URL baseURL;

    /**
     * Assigned only after both constructor checks pass, so every constructed delegate holds
     * non-null details with a non-empty API key.
     */
    private ApiConsumerDetails apiConsumerDetails;

    /** The content type of all requests to the backend. */
    private static final MessagingConstants.RequestContentType requestBodyContentType = MessagingConstants.RequestContentType.REQUEST_CONTENT_TYPE_XML;
    /**
     * Sent as the Accept header on sendRequest calls and passed to getAPIReponse in both request
     * paths, including the OAuth one.
     */
    private static final MessagingConstants.ResponseContentType responseContentType = MessagingConstants.ResponseContentType.RESPONSE_CONTENT_TYPE_XML;

    /** The version of the API. Expected to end with '/'. */
    private static final String apiVersion = "v1/";

    /**
     * Constructs a delegate and ensure it has all the data it needs to work.
     *
     * @param baseUrl
     *            The base URL which, with ResourceType postfix, forms the
     *            complete URL.
     * @param apiConsumerDetails
     *            Collection of parameters relating to the consumer for this API. It contains the details:
     *             -- APIKey
     *             -- ProxyHost (if used)
     *             -- ProxyUsername (if used)
     *             -- ProxyPassword (if used)
     * @throws VMGSDKException
     *             If the data passed in to the constructor are invalid, such as
     *             a missing or empty API key or a missing base URL.
     */
    protected  AbstractConnectAPIDelegate(URL baseUrl, ApiConsumerDetails apiConsumerDetails ) throws VMGSDKException {
        super();

        this.baseURL = baseUrl;
        if (!validateApiKey(apiConsumerDetails)) {
            throw new VMGSDKException(MessagingConstants.ERROR_INVALID_APIKEY_CODE,
                                       MessagingConstants.ERROR_INVALID_APIKEY_MESSAGE,
                                       apiConsumerDetails == null ? null : apiConsumerDetails.getApikey());
        }
        // This check must stay after the API key check, because its error reads
        // apiConsumerDetails.getApikey(), which is only known to be non-null once the key check
        // has passed.
        if (!validateBaseUrl(baseUrl)) {
            throw new VMGSDKException(MessagingConstants.ERROR_INVALID_URL_CODE,
                                       MessagingConstants.ERROR_INVALID_URL_MESSAGE,
                                       apiConsumerDetails.getApikey());
        }
        this.apiConsumerDetails =apiConsumerDetails;
    }

    /**
     * Only null is rejected; any non-null URL is accepted as is.
     */
    private boolean validateBaseUrl(URL baseUrl) {
        if (baseUrl==null) {
            return false;
        }
        return true;
    }

    /**
     * Rejects null details, a null key or an empty key; a key of spaces still passes.
     */
    private boolean validateApiKey(ApiConsumerDetails apiConsumerDetails) {
        if (apiConsumerDetails==null || apiConsumerDetails.getApikey()==null || apiConsumerDetails.getApikey().length()==0) {
            return false;
        }
        return true;
    }

    /**
     * Make the actual request to the backend and returns a POJO representing
     * the XML/JSON response from that request.
     *
     * @param <ResponseBeanType>
     *            Use this to specify what the type is of the POJO that will be
     *            returned in the response ({@code AbstractAPIResponse.responseBean}). Assuming type
     *            matches what the API returns, no casting will be required on
     *            this. If no type matches, it will default to {@link Object}
     *            and casting will be required.
     * @param APIRequest
     *            The object used as the request. This object must define the
     *            URL to work with and (for POST request made via {@link AbstractBodyAPIRequest}) the
     *            body of the request.
     * @return The API response.
     * @throws VMGSDKException
     *             If a body request yields no body content or the HTTP
     *             request fails.
     * @throws IOException
     *             If there is an I/O issue whiles attempting to call the
     *             backend.
     */
    @SuppressWarnings("unchecked")
    protected <ResponseBeanType> AbstractAPIResponse<ResponseBeanType> sendRequest(AbstractAPIRequest APIRequest)
            throws VMGSDKException, IOException {
        // The URL is built as base, "/" when needed, the version-prefixed suffix, then the api_key
        // and redirect_uri query parameters.
        String finalUrl = baseURL.toString();

        String urlSuffix = APIRequest.constructURLSuffix(apiVersion);
        if (!finalUrl.endsWith("/") && !urlSuffix.startsWith("\"")) {
            finalUrl += "/";
        }
        finalUrl += urlSuffix;

        // addApiKey must run before addRedirectURI, which joins with "&" and relies on a query
        // already being present.
        finalUrl = addApiKey(finalUrl);

        finalUrl = addRedirectURI(finalUrl);

        String body = null;

        // Only AbstractBodyAPIRequest types can have a body.
        if ( APIRequest instanceof AbstractBodyAPIRequest ) {
            // An empty or null body is refused here, so a body request is never sent as a GET.
            body = ((AbstractBodyAPIRequest)APIRequest).constructBody(requestBodyContentType);
            if ( body == null || body.length() == 0 ) {
                throw new VMGSDKException("constructBody() for AbstractBodyAPIRequest type '" + APIRequest.getClass().getSimpleName() + "' returned no body content. Has an inputBean been set up?");
            }
        }

        return makeHTTPRequest(APIRequest, finalUrl, body);
    }

    /**
     * Sends one request built from the URL and optional body. A null body makes a GET, anything
     * else a POST. The result carries status, headers and raw body whatever the status code.
     */
    @SuppressWarnings("unchecked")
    private <ResponseBeanType> AbstractAPIResponse<ResponseBeanType> makeHTTPRequest(AbstractAPIRequest APIRequest, String url, String body) throws IOException, VMGSDKException {
        final String TAG = "makeHTTPRequest(): ";

        HttpResponse httpResponse = null;

        // Ensure these required vars are not null
        if (  responseContentType == null ) { throw new VMGSDKException("requestBodyContentType is null");}
        if (  url == null ) { throw new VMGSDKException("url is null");}

        // A new client is created on every call and shut down after it, so no connections or proxy
        // settings carry over between requests.
        DefaultHttpClient httpclient = new DefaultHttpClient();

        HttpRequestBase httpRequest = null;

        // If using a proxy then ensure you set it in the HttpClient
        // Set up proxy information into the httpClient
        if (apiConsumerDetails.getProxyHost() != null && apiConsumerDetails.getProxyHost().length() > 0) {
            if (log.isDebugEnabled()) log.debug(TAG + "Using Proxy settings: " + apiConsumerDetails.getProxyHost() + ":" + apiConsumerDetails.getProxyPort());

            // The proxy is always reached over plain "http", whatever scheme the target URL uses.
            HttpHost proxy = new HttpHost(apiConsumerDetails.getProxyHost(), apiConsumerDetails.getProxyPort(), "http");

            // Proxy credentials are set only when both username and password are non-null, and
            // only for the proxy's host and port.
            if (apiConsumerDetails.getProxyUsername() != null && apiConsumerDetails.getProxyPassword() != null){
                httpclient.getCredentialsProvider().setCredentials(
                        new AuthScope(apiConsumerDetails.getProxyHost(),apiConsumerDetails.getProxyPort()),
                        new UsernamePasswordCredentials(apiConsumerDetails.getProxyUsername(), apiConsumerDetails.getProxyPassword()));
            }

            httpclient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }

        // Create a HttpRequest of the appropriate type

        // When body is not present then default to GET
        if (body == null) {
            if (log.isDebugEnabled()) log.debug(TAG + "Making GET to URL:\n " + url);
            httpRequest = new HttpGet(url);
        }
        else {
            // Ensure we have non-null contentType
            if (  requestBodyContentType == null ) { throw new VMGSDKException("requestBodyContentType is null");}

            if (log.isDebugEnabled()) log.debug(TAG + "Making POST to URL:\n " + url + "\nwith body contentType '" + requestBodyContentType + "' and body:\n" + body);
            httpRequest = new HttpPost(url);
            StringEntity se = new StringEntity(body);
            // Declares the body as "text/xml", the value of REQUEST_CONTENT_TYPE_XML.
            se.setContentType(requestBodyContentType.value());
            ((HttpPost) httpRequest).setEntity(se);
        }
        httpRequest.addHeader("Accept", responseContentType.value());
        httpRequest.addHeader(MessagingConstants.SDK_HEADER_NAME,MessagingConstants.SDK_VERSION);

        // If there is an authorization header, then add it
        if (APIRequest.getHeader(MessagingConstants.AUTHORIZATION_HEADER_NAME)!=null) {
            // The Authorization header is copied only when the request supplies one; otherwise the
            // call goes out without it.
            httpRequest.addHeader(MessagingConstants.AUTHORIZATION_HEADER_NAME, APIRequest.getHeader(MessagingConstants.AUTHORIZATION_HEADER_NAME));
            // Logs header names only, so the Authorization value never reaches the log.
            log.debug("httpRequest.headers='" + headerNames(httpRequest) + "' ");
        }

        try {
            httpResponse = httpclient.execute(httpRequest);
        } catch(Exception e) {
            log.error(   "Error calling httpclient.execute for \n object "+ APIRequest.getClass().getName()
                       + "\n URL='"+ APIRequest + "' "
                       + "\n body='"+ body + "' "
                       + "\n httpRequest='"+ httpRequest.getClass().getName() + "' "
                       + "\n httpRequest.params='"+ httpRequest.getParams() + "' "
                       + "\n httpRequest.headers='"+ headerNames(httpRequest) + "' ", e);
            // Any failure from execute, IOException included, surfaces as VMGSDKException; the
            // cause is logged above but not attached.
            httpclient.getConnectionManager().shutdown();
            throw new VMGSDKException("Error performing http request for object " + APIRequest.getClass().getName());
        }

        // Set up the response
        AbstractAPIResponse<ResponseBeanType> APIResponse = APIRequest.getAPIReponse(responseContentType);

        // Set the HTTP status code and reason within APIResponse
        int httpStatusCode = httpResponse.getStatusLine().getStatusCode();
        String httpStatusReason = httpResponse.getStatusLine().getReasonPhrase();
        // The status is recorded, not checked, so error statuses come back as a normal response
        // for the caller to inspect.
        APIResponse.setHttpStatusCode(httpStatusCode);
        APIResponse.setHttpStatusReason(httpStatusReason);

        APIResponse.setHttpResponseHeaders(httpResponse);

        String responseBody=null;
        try {

            // Now we can consume the content of the response
            HttpEntity entity = httpResponse.getEntity();

            responseBody = EntityUtils.toString(entity);
            APIResponse.setResponseBody(responseBody);
            EntityUtils.consume(entity);

        } finally {
            // Release the connection held by this request, then the client made for it
            httpRequest.releaseConnection();
            httpclient.getConnectionManager().shutdown();
        }

        // Return the populated response.
        return APIResponse;
    }

    /**
     * Lists the names of the request's headers only, so that credentials are
     * kept out of the logs.
     */
    private static String headerNames(HttpRequestBase request) {
        // For Accept and VMG_SDK_VERSION headers this gives "[Accept, VMG_SDK_VERSION]"; with no
        // headers, "[]".
        StringBuilder names = new StringBuilder("[");
        for (Header header : request.getAllHeaders()) {
            // A length above 1 means a name already follows "[", so a separator is needed.
            if (names.length() > 1) {
                names.append(", ");
            }
            names.append(header.getName());
        }
        return names.append("]").toString();
    }


    /**
     * Adds api_key to URL.
     *
     * Checks if the URL has any params. If it does then checks if it has trailing HTTP query param
     * delimiter '&'. If it doesn't then adds one, and then adds the api_key.
     *
     * @param url
     *            The URL to be checked
     * @return The revised URL.
     */
    private String addApiKey(String url) {
        if (log.isDebugEnabled()) log.debug("Adding API Key(" + apiConsumerDetails.getApikey() + ") to URL (" + url + ")");

    	if (url == null || url.length() == 0) {
            return url;
        }
        String revisedUrl = url;
        String api_key = MessagingConstants.PARAMETER_API_KEY + "=" + apiConsumerDetails.getApikey();

        int paramPos = url.indexOf("?");
        // A "?" counts as an existing query only past index 0; a URL that ends with "&" gets no
        // second "&".
        if (paramPos>0) {
        	if (!url.endsWith("&")) {
        		revisedUrl = revisedUrl + "&";
        	}
            revisedUrl = revisedUrl + api_key;
        } else {
            revisedUrl = revisedUrl + "?" + api_key;
        }

        if (log.isDebugEnabled()) log.debug("Revised URL after adding API key: " + revisedUrl);
        return revisedUrl;
    }

    /**
     * Adds redirect_uri to URL (if a redirect URI is set up in the consumer details).
     *
     * Assumes that works after at least "api_key".
     *
     * @param url
     *            The URL to be checked
     * @return The revised URL.
     */
    private String addRedirectURI(String url) throws IOException {
        if (log.isDebugEnabled()) log.debug("Starting Add RedirectURI() to URL ("+url+")");

        if (apiConsumerDetails.getRedirectUri() == null || apiConsumerDetails.getRedirectUri().length() == 0) {
            return url;
        }

        if (log.isDebugEnabled()) log.debug("Adding RedirectURI(" + apiConsumerDetails.getRedirectUri() + ") to URL (" + url + ")");

        if (url == null || url.length() == 0) {
            return url;
        }

        String revisedUrl = url;
        String redirect_uri = MessagingConstants.PARAMETER_REDIRECT_URI + "=" + URLEncoder.encode(apiConsumerDetails.getRedirectUri(), MessagingConstants.URL_ENCODING);
        // Always joins with "&", so the URL must already hold a query. addApiKey guarantees that
        // in sendRequest.
        revisedUrl = revisedUrl + "&";
        revisedUrl = revisedUrl + redirect_uri;

        if (log.isDebugEnabled()) log.debug("Revised URL after adding RedirectURI: " + revisedUrl);
        return revisedUrl;
    }

    /**
     * Make the actual request to the backend to get an OAuth access Token and returns a POJO representing
     * the response from that request.
     *
     * @param <ResponseBeanType>
     *            Use this to specify what the type is of the POJO that will be
     *            returned in the response. If no type matches, it will default to {@link Object}
     *            and casting will be required.
     * @param APIRequest
     *            The object used as the request.
     * @return The API response.
     * @throws VMGSDKException
     *             If no authorisation code details are passed in or the HTTP
     *             request fails.
     * @throws IOException
     *             If there is an I/O issue whiles attempting to call the
     *             backend.
     */
    @SuppressWarnings("unchecked")
    protected <ResponseBeanType> AbstractAPIResponse<ResponseBeanType> sendAccessTokenRequest(AbstractBodyAPIRequest APIRequest)
            throws VMGSDKException, IOException {

        String finalUrl = baseURL.toString();

        // The request bean must be an AuthorisationCodeDetails; any other type fails on this cast.
        AuthorisationCodeDetails authorisationCode = (AuthorisationCodeDetails)APIRequest.getRequestBean();
        // If request does not hold authorisationCodeDetail then don't continue
        if (authorisationCode==null) {
            throw new VMGSDKException("No authorisation code details passed in. Unable to retrieve an access token.");
        }

        if (!finalUrl.endsWith("/")) {
            finalUrl += "/";
        }
        finalUrl += "token";

        // The body, which must be managed manually in this request, needs (values form-encoded):
        //         client_id=[API_KEY] & grant_type=authorization_code & redirect_uri=[REDIRECT_URI] & code=[CODE]
        String body ="client_id="+URLEncoder.encode(apiConsumerDetails.getApikey(), MessagingConstants.URL_ENCODING)+"&grant_type=authorization_code&redirect_uri="+URLEncoder.encode(authorisationCode.getRedirectURI(), MessagingConstants.URL_ENCODING)+"&code="+URLEncoder.encode(authorisationCode.getAuthorisationCode(), MessagingConstants.URL_ENCODING);
        // The body is never null here, so makeOAuthHTTPRequest always sends a POST.
        return makeOAuthHTTPRequest(APIRequest, finalUrl, body);
    }

    /**
     * Make the actual request to the backend OAuth and returns a POJO representing
     * the JSON or XML response from that request.
     *
     * @param <ResponseBeanType>
     *            Use this to specify what the type is of the POJO that will be
     *            returned in the response ({@code AbstractAPIResponse.responseBean}). Assuming type
     *            matches what the API returns, no casting will be required on
     *            this. If no type matches, it will default to {@link Object}
     *            and casting will be required.
     * @param APIRequest
     *            The object used as the request.
     * @param url
     *            The URL to call.
     * @param body
     *            The form encoded body to POST, or null to make a GET.
     * @return The API response.
     * @throws VMGSDKException
     *             If the URL is null or the HTTP request fails.
     * @throws IOException
     *             If there is an I/O issue whiles attempting to call the
     *             backend.
     */
    @SuppressWarnings("unchecked")
    private <ResponseBeanType> AbstractAPIResponse<ResponseBeanType> makeOAuthHTTPRequest(AbstractAPIRequest APIRequest, String url, String body) throws IOException, VMGSDKException {
        final String TAG = "makeOAuthHTTPRequest(): ";

        HttpResponse httpResponse = null;

        // These fixed types apply only to the OAuth call: a form-encoded body and a JSON Accept
        // header, independent of the enum constants.
        String localRequestBodyContentType="application/x-www-form-urlencoded";
        String localResponseContentType="application/json";

        // Ensure these required vars are not null
        if (  url == null ) { throw new VMGSDKException("url is null");}

        DefaultHttpClient httpclient = new DefaultHttpClient();

        // If using a proxy then ensure you set it in the HttpClient
        // Set up proxy information into the httpClient
        if (apiConsumerDetails.getProxyHost() != null && apiConsumerDetails.getProxyHost().length() > 0) {
            if (log.isDebugEnabled()) log.debug(TAG + "Using Proxy settings: " + apiConsumerDetails.getProxyHost() + ":" + apiConsumerDetails.getProxyPort());

            HttpHost proxy = new HttpHost(apiConsumerDetails.getProxyHost(), apiConsumerDetails.getProxyPort(), "http");

            if (apiConsumerDetails.getProxyUsername() != null && apiConsumerDetails.getProxyPassword() != null){
                httpclient.getCredentialsProvider().setCredentials(
                        new AuthScope(apiConsumerDetails.getProxyHost(),apiConsumerDetails.getProxyPort()),
                        new UsernamePasswordCredentials(apiConsumerDetails.getProxyUsername(), apiConsumerDetails.getProxyPassword()));
            }

            httpclient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }

        HttpRequestBase httpRequest = null;

        // When body is not present then default to GET
        if (body == null) {
            if (log.isDebugEnabled()) log.debug(TAG + "Making GET to URL:\n " + url);
            httpRequest = new HttpGet(url);
        }
        else {
            // Ensure we have non-null contentType
            if (  localRequestBodyContentType == null ) { throw new VMGSDKException("requestBodyContentType is null");}

            if (log.isDebugEnabled()) log.debug(TAG + "Making POST to URL:\n " + url + "\nwith body contentType '" + localRequestBodyContentType + "' and body:\n" + body);

            httpRequest = new HttpPost(url);
            StringEntity se = new StringEntity(body);
            se.setContentType(localRequestBodyContentType);
            ((HttpPost) httpRequest).setEntity(se);
        }
        // Unlike makeHTTPRequest, no Authorization header is copied from the request here.
        httpRequest.addHeader("Accept", localResponseContentType);
        httpRequest.addHeader(MessagingConstants.SDK_HEADER_NAME,MessagingConstants.SDK_VERSION);

        try {
            httpResponse = httpclient.execute(httpRequest);
        } catch(Exception e) {
            log.error(   "Error calling httpclient.execute for \n object "+ APIRequest.getClass().getName()
                       + "\n URL='"+ APIRequest + "' "
                       + "\n body='"+ body + "' "
                       + "\n httpRequest='"+ httpRequest.getClass().getName() + "' "
                       + "\n httpRequest.params='"+ httpRequest.getParams() + "' "
                       + "\n httpRequest.headers='"+ Arrays.toString(httpRequest.getAllHeaders()) + "' ", e);
            // Any execute failure is rethrown as VMGSDKException; the cause is logged but not
            // attached.
            httpclient.getConnectionManager().shutdown();
            throw new VMGSDKException("Error performing http request for object " + APIRequest.getClass().getName());
        }

        // Set up the response
        AbstractAPIResponse<ResponseBeanType> APIResponse = APIRequest.getAPIReponse(responseContentType);

        // Set the HTTP status code and reason within APIResponse
        int httpStatusCode = httpResponse.getStatusLine().getStatusCode();
        String httpStatusReason = httpResponse.getStatusLine().getReasonPhrase();
        APIResponse.setHttpStatusCode(httpStatusCode);
        APIResponse.setHttpStatusReason(httpStatusReason);

        APIResponse.setHttpResponseHeaders(httpResponse);

        String responseBody=null;
        try {
            // Now we can consume the content of the response
            HttpEntity entity = httpResponse.getEntity();
            responseBody = EntityUtils.toString(entity);
            APIResponse.setResponseBody(responseBody);
            EntityUtils.consume(entity);
        } finally {
            // Release the connection held by this request, then the client made for it
            httpRequest.releaseConnection();
            httpclient.getConnectionManager().shutdown();
        }

        // Return the populated response.
        return APIResponse;
    }


}
