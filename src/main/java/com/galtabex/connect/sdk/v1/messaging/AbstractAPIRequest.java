/*
 * Holds the parts of one outgoing API call in three maps: path variables, query parameters and
 * headers. Subclasses declare named properties in defineProperties, which the constructor calls,
 * and give each property a type. set and get then send each property to the map for its type,
 * encoding values on the way in. Subclasses supply the URL suffix and the response object, and can
 * build on constructQueryString and the stored, already encoded values.
 */
package com.galtabex.connect.sdk.v1.messaging;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAPIRequest {

    /**
     * Keeps insertion order, so path variables come back in the order they were set; the two
     * Hashtables below give no defined iteration order and reject null keys or values.
     */
    protected Map<String, String> pathVariables = new LinkedHashMap<String, String>();
    protected Map<String, String> httpParameters = new Hashtable<String, String>();
    protected Map<String, String> headers = new Hashtable<String, String>();
    
    protected enum PROPERTY_TYPE {PATH_VARIABLE, HTTP_PARAM, HEADER, BODY};
    /**
     * Filled through addPropertyType; set and get throw for any name not declared here.
     */
    protected final Map<String, PROPERTY_TYPE> propertyTypes = new Hashtable<String, PROPERTY_TYPE>();
    
    /**
     * Override this method to define/declare properties that can be set on this request.
     * Use addPropertyType() method to add. These properties can then be set in a generic way using the set() method.
     */
    protected void defineProperties() {
    }
    
    protected void addPropertyType(String propertyName, PROPERTY_TYPE propertyType) {
        // NOTE: if trying to add an existing property name, this will overwrite with the given type 
        propertyTypes.put(propertyName, propertyType);
    }
    
    /**
     * defineProperties runs here, before any subclass field initializer or constructor body, so an
     * override must not rely on subclass fields already holding their values.
     */
    protected AbstractAPIRequest() {
        defineProperties();
    }

    /**
     * Null values and undeclared names throw VMGSDKException; otherwise the value is encoded for
     * its type and stored under the property name, replacing any earlier value. Values for path,
     * parameter and header properties must be Strings, since each branch casts them.
     */
    protected void set(String propertyName, Object propertyValue) throws VMGSDKException {
        if (propertyValue != null) {
            PROPERTY_TYPE propertyType = propertyTypes.get(propertyName);
            if (propertyType != null) {
                switch (propertyType) {
                    case PATH_VARIABLE:
                        setPathVariable(propertyName, encodeUrlParam((String) propertyValue, propertyType));
                        break;
                    case HTTP_PARAM:
                        setHttpParameter(propertyName, encodeUrlParam((String) propertyValue, propertyType));
                        break;
                    case HEADER:
                        setHeader(propertyName, encodeUrlParam((String) propertyValue, propertyType));
                        break;
                }
            } else {
                throw new VMGSDKException("Property with name '" + propertyName + "' unknown to request type '" + this.getClass().getSimpleName() + "'.");
            }
        } else
            throw new VMGSDKException("set() called with null value, name '" + propertyName + "'.");
    }

    /**
     * Returns the stored, already encoded value, or null if a declared property has not been set
     * yet; a null or undeclared name throws.
     */
    protected Object get(String propertyName) throws VMGSDKException {
        Object res = null;
        if (propertyName != null) {
            PROPERTY_TYPE propertyType = propertyTypes.get(propertyName);
            if (propertyType != null) {
                switch (propertyType) {
                    case PATH_VARIABLE:
                        res = getPathVariable(propertyName);
                        break;
                    case HTTP_PARAM:
                        res = getHttpParameter(propertyName);
                        break;
                    case HEADER:
                        res = getHeader(propertyName);
                        break;
                }
            } else {
                throw new VMGSDKException("Property with name '" + propertyName + "' unknown to request type '" + this.getClass().getSimpleName() + "'.");
            }
        } else
            throw new VMGSDKException("get() called with null name.");

        return res;
    }

    /**
     * Gets the APIRequest response from the API Request object.
     */
    protected abstract AbstractAPIResponse getAPIReponse(MessagingConstants.ResponseContentType responseContentType);
    
    protected void setHttpParameter(String name, String value) {
        httpParameters.put(name, value);
    }
    
    protected String getHttpParameter(String name) {
        return httpParameters.get(name);
    }

    protected void setPathVariable(String name, String value) {
        pathVariables.put(name, value);
    }

    protected String getPathVariable(String name) {
        return pathVariables.get(name);
    }

    protected void setHeader(String name, String value) {
        headers.put(name, value);
    }

    protected String getHeader(String name) {
        return headers.get(name);
    }

    /**
     * Constructs the REST url suffix to the request. This will typically use the pathVariables
     * and httpParameters in constructing the url. 
     * 
     * @return The URL suffix to be appended to the baseURL.
     * 
     */
    protected abstract String constructURLSuffix(String version) throws VMGSDKException; 
    
    /**
     * Accepts either a bare token or a value that already contains "Bearer " anywhere: "abc" gives
     * "Bearer abc", while "Bearer abc" is returned unchanged.
     */
    protected String addAuthorisationHeader(String authorisationHeaderValue) throws VMGSDKException {
        StringBuilder headerSB = new StringBuilder();
        if (authorisationHeaderValue.contains("Bearer ")) {
            headerSB.append(authorisationHeaderValue);
        }
        else {
            if (authorisationHeaderValue.contains("Bearer ")) {
                throw new VMGSDKException("addAuthorisationHeader called with invalid value. Acceptable values are: 'Bearer '+ value or just the value itself.");
            }
            headerSB.append("Bearer ").append(authorisationHeaderValue);
        }
        return headerSB.toString();
    }

    /**
     * Joins the already encoded parameters as name=value pairs separated by '&', such as a=1&b=2,
     * with no leading '?'. Pairs follow the Hashtable's iteration order, not the order they were
     * set, and an empty map gives "".
     */
    protected String constructQueryString() {
        StringBuilder urlSB = new StringBuilder();
        String ampersand = "";
        for (Map.Entry<String, String> entry: httpParameters.entrySet()) {
            urlSB.append(ampersand).append(entry.getKey()).append("=").append(entry.getValue());
            ampersand = "&";
        }
        return urlSB.toString();
    }
    
    /**
     * URLEncoder form-encodes, turning a space into '+' and a literal '+' into %2B, so the
     * replacements below affect only spaces. For example, "my page" becomes my+page as an HTTP
     * parameter, my%20page as a path variable and "my page" as a header.
     */
    protected String encodeUrlParam(String param, PROPERTY_TYPE paramType) throws VMGSDKException {
        try {
            String encodedParam = URLEncoder.encode(param, MessagingConstants.URL_ENCODING);
            
            if (paramType.equals(PROPERTY_TYPE.PATH_VARIABLE))
                encodedParam = encodedParam.replaceAll("\\+", "%20"); // replace '+' with '%20' on path params

            if (paramType.equals(PROPERTY_TYPE.HEADER))
                encodedParam = encodedParam.replaceAll("\\+", " ");  // replace '+' with ' ' on headers
                
            return encodedParam;
        } catch (UnsupportedEncodingException e) {
            throw new VMGSDKException("Unable to encode url parameter:'" + param + "'");
        }
    }

    /**
     * Writes a heading for each map followed by one indented "name: value" line per entry; an
     * empty map leaves only its heading.
     */
    protected String protectedToString() {
        StringBuilder sb = new StringBuilder();
        sb.append("httpParameters:\n");
        if (httpParameters != null && httpParameters.size() > 0) {
            for (Map.Entry e : httpParameters.entrySet()) {
                sb.append("   " + e.getKey() + ": " + e.getValue() + "\n");
            }
        }
        sb.append("pathVariables:\n");
        if (pathVariables != null && pathVariables.size() > 0) {
            for (Map.Entry e : pathVariables.entrySet()) {
                sb.append("   " + e.getKey() + ": " + e.getValue() + "\n");
            }
        }
        sb.append("httpHeaders:\n");
        if (headers != null && headers.size() > 0) {
            for (Map.Entry e : headers.entrySet()) {
                sb.append("   " + e.getKey() + ": " + e.getValue() + "\n");
            }
        }
        
        sb.append("\n\n");
        return sb.toString();
    }

}
