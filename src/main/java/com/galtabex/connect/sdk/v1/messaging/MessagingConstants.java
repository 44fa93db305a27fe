/*
 * Holds the shared constants for messaging: the content types that become request headers, the
 * query-parameter and header names used to build URLs and requests, SDK error codes with their
 * messages, and the charset for URL encoding.
 */
package com.galtabex.connect.sdk.v1.messaging;

/**
 * Finals used across the library
 */
public final class MessagingConstants {

    /**
     * value() gives the Content-Type set on every POST body the delegate builds, outside the OAuth
     * token call.
     */
    public enum RequestContentType {
        REQUEST_CONTENT_TYPE_XML("text/xml");

        private final String value;

        RequestContentType(String v) {
            value = v;
        }

        public String value() {
            return value;
        }
    }

    /**
     * value() becomes the Accept header on general requests.
     */
    public enum ResponseContentType {
        RESPONSE_CONTENT_TYPE_XML("application/xml");

        private final String value;

        ResponseContentType(String v) {
            value = v;
        }

        public String value() {
            return value;
        }
    }

    final static String PARAMETER_API_KEY = "api_key";
    final static String PARAMETER_REDIRECT_URI = "redirect_uri";
    public final static String AUTHORIZATION_HEADER_NAME = "Authorization";
    final static String SDK_VERSION = "v1.00";
    /**
     * Header name that carries SDK_VERSION on each outgoing request.
     */
    final static String SDK_HEADER_NAME = "VMG_SDK_VERSION";
    // errors
    final static String ERROR_INVALID_URL_CODE = "SDK.000.001";
    final static String ERROR_INVALID_URL_MESSAGE = "Invalid URL. Please check the URL";
    final static String ERROR_INVALID_APIKEY_CODE = "SDK.000.002";
    final static String ERROR_INVALID_APIKEY_MESSAGE = "Invalid API Key. Please provide the API Key associated with your application.";
    final static String ERROR_INVALID_CONTENT_TYPE_CODE = "SDK.002.001";
    final static String ERROR_INVALID_CONTENT_TYPE_MESSAGE = "Invalid content type. Only XML and JSON are currently supported";
    /**
     * Charset passed to URLEncoder.encode for the redirect URI and the token-request body values.
     */
    final static String URL_ENCODING = "UTF-8";
}
