/*
 * Holds one HTTP reply (status, headers and body text) and turns an XML body into beans.
 * Subclasses fill the fields through the protected setters. getResponseBodyBean then unmarshals
 * the body into a caller-given JAXB class, but only for a 2xx status. getErrors collects
 * ConnectError beans from any connectErrors elements whatever the status. Both methods, and
 * toString, share one DOM that is parsed lazily from the body and cached. The content type given
 * at construction decides whether XML parsing is tried; with a non-empty body, any type but XML
 * makes both extractors throw.
 */
package com.galtabex.connect.sdk.v1.messaging;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpResponse;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public abstract class AbstractAPIResponse<ResponseBeanType> {

    private Log log = LogFactory.getLog(AbstractAPIResponse.class);
    private int httpStatusCode;
    private String httpStatusReason;
    /**
     * One value per header name; setHttpResponseHeaders replaces the whole map.
     */
    private Map<String, String> httpResponseHeaders = new Hashtable<String, String>();
    /**
     * Fixed for the life of the instance; toString and both extractors call equals on it, so it
     * must not be null.
     */
    private MessagingConstants.ResponseContentType requestedContentType;
    /**
     * Both extractors call length() on this, so it must be set, to an empty string if there is no
     * body, before getErrors or getResponseBodyBean runs.
     */
    private String responseBody;

    // need to store response body in XML form
    private Document responseBodyXML;

    /**
     * A response must always be created with a requestedContentType, so that the response body
     * can be parsed as the correct type.
     */
    private AbstractAPIResponse() {
    }
    
    /**
     * The only way to create a response, because the no-argument constructor is private.
     */
    protected AbstractAPIResponse(MessagingConstants.ResponseContentType requestedContentType) {
        this.requestedContentType = requestedContentType;
    }
    
    public abstract Object getResponseBean() throws VMGSDKException;

    /**
     * Prints the status line, then the headers, then the body. An XML body is re-serialised with
     * indentation; if it cannot be parsed or printed, the raw text is shown instead.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("httpStatus: " + this.httpStatusCode + " - '" + this.httpStatusReason + "'\n");
        sb.append("httpHeaders:\n");
        if (this.httpResponseHeaders != null && this.httpResponseHeaders.size() > 0) {
            for (Map.Entry e : this.httpResponseHeaders.entrySet()) {
                sb.append("   " + e.getKey() + ": " + e.getValue() + "\n");
            }
        }
        sb.append("responseBody ('" + this.requestedContentType + "'):\n");
        if (this.requestedContentType.equals(MessagingConstants.ResponseContentType.RESPONSE_CONTENT_TYPE_XML)) {
            try {
                // only print this if body is XML
                sb.append(prettyPrintXMLDocument(getResponseBodyXML()) + "\n\n");
            } catch (Exception e) {
                sb.append("ResponseBody is not in XML:\n" + this.responseBody + "\n\n");
            }
        } else {
            // just print the raw responseBody
            sb.append(getResponseBody());
        }
        sb.append("\n\n");

        return sb.toString();
    }

    private String getResponseBody() {
        return responseBody;
    }

    protected ResponseBeanType getResponseBodyBean(Class<ResponseBeanType> beanClass) throws VMGSDKException {
        ResponseBeanType responseBodyBean = null;

        // A non-2xx status or an empty body skips parsing and returns null. Only an XML body can
        // be unmarshalled; any other content type throws.
        if (this.isOK() && (this.responseBody.length() > 0)) {
            if (this.requestedContentType.equals(MessagingConstants.ResponseContentType.RESPONSE_CONTENT_TYPE_XML)) {
                // parse into the response bean
                Document xmlDoc;
                try {
                    xmlDoc = getResponseBodyXML();
                } catch (Exception e) {
                    // A body that cannot be parsed gives null rather than an exception, and
                    // because a failed parse is not cached, the next call tries again.
                    log.warn("ResponseBody for type '" + this.getClass().getSimpleName() + "' could not be parsed as XML: " + this.responseBody);
                    return null;
                }
                if (xmlDoc != null) {
                    if (log.isDebugEnabled())
                        log.debug("Creating instance of '" + beanClass.getSimpleName() + "' from XML: " + xmlDoc);
                    try {
                        // Builds a new JAXBContext from the caller's class on every call; an
                        // unmarshalling error is logged and leaves the result null.
                        JAXBContext jaxbContext = JAXBContext.newInstance(beanClass);
                        Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
                        responseBodyBean = (ResponseBeanType) jaxbUnmarshaller.unmarshal(xmlDoc);
                    } catch (JAXBException e) {
                        log.error("Error unmarshalling 'connectErrors' XML into '" + beanClass.getName() + "' object", e);
                    }
                }
            } else {
                throw new VMGSDKException("Cannot parse responseBodyBean from body with unknown contentType " + this.requestedContentType);
            }

        }

        return responseBodyBean;

    }

    protected void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * Any status from 200 to 299 inclusive counts as success, so 204 gives true while 199 and 300
     * give false. Until setHttpStatusCode is called the code is 0, which gives false.
     */
    public boolean isOK() {
        boolean isOK = false;
        if ((this.httpStatusCode >= 200) && (this.httpStatusCode <= 299)) {
            isOK = true;
        }
        return isOK;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    protected void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public String getHttpStatusReason() {
        return httpStatusReason;
    }

    protected void setHttpStatusReason(String httpStatusReason) {
        this.httpStatusReason = httpStatusReason;
    }

    /**
     * Copies every header of the HttpClient response into a fresh map; a header name sent twice
     * keeps only the later value, because put overwrites.
     */
    protected void setHttpResponseHeaders(HttpResponse response) {
        this.httpResponseHeaders = new Hashtable<String, String>();
        HeaderIterator headerIt = response.headerIterator();
        if (headerIt != null) {
            while (headerIt.hasNext()) {
                Header h = headerIt.nextHeader();
                this.httpResponseHeaders.put(h.getName(), h.getValue());
            }
        }
    }

    /**
     * The lookup matches the exact name, so "content-type" will not find a header stored as
     * "Content-Type".
     */
    protected String getHttpResponseHeader(String headerName) {
        return this.httpResponseHeaders.get(headerName);
    }

    /**
     * Parses the body once and caches the DOM in responseBodyXML, where getErrors,
     * getResponseBodyBean and toString all reuse it. A failed parse throws and leaves the cache
     * empty.
     */
    private Document getResponseBodyXML() throws ParserConfigurationException, IOException, SAXException {
        if (this.responseBodyXML == null) {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities from the response body
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            dbFactory.setXIncludeAware(false);
            dbFactory.setExpandEntityReferences(false);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            this.responseBodyXML = dBuilder.parse(new InputSource(new StringReader(this.responseBody)));
        }
        return this.responseBodyXML;
    }

    /**
     * Utility method to extract the children of any <connectErrors> elements in the response body XML and parse them into ConnectError beans.
     * NOTE: This method returns only the list of connectErrors from the response body, it does not check for overall success, or return a response bean.
     * 
     * @return List of connectError messages if any exist in the response body, null if there are no connectErrors elements or the response body cannot be parsed as XML.
     * @throws VMGSDKException if the requested content type is not XML
     */
    public List<ConnectError> getErrors() throws VMGSDKException {
        List<ConnectError> connectErrorsList = null;
        // An empty body returns null before the content type is checked.
        if (this.responseBody.length() > 0) {
            if (this.requestedContentType.equals(MessagingConstants.ResponseContentType.RESPONSE_CONTENT_TYPE_XML)) {
                // parse into connectErrors
                Document xmlDoc;
                try {
                    xmlDoc = getResponseBodyXML();
                } catch (Exception e) {
                    log.warn("ResponseBody for type '" + this.getClass().getSimpleName() + "' could not be parsed as XML: " + this.responseBody);
                    return null;
                }
                if (xmlDoc != null) {
                    // Searches the whole document at any depth, so errors from several
                    // connectErrors elements are merged into one list in document order.
                    NodeList connectErrors = xmlDoc.getElementsByTagName("connectErrors");
                    if (connectErrors != null && connectErrors.getLength() > 0) {
                        try {
                            JAXBContext jaxbContext = JAXBContext.newInstance(ConnectError.class);
                            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
                            // The list exists before any child is unmarshalled. A connectErrors
                            // element with no element children therefore gives an empty list
                            // rather than null, and a JAXBException part-way through keeps the
                            // errors already read.
                            connectErrorsList = new ArrayList<AbstractAPIResponse.ConnectError>();
                            for (int i = 0; i < connectErrors.getLength(); i++) {
                                Node connectErrorsNode = connectErrors.item(i);
                                NodeList connectErrorsChildrenNodeList = connectErrorsNode.getChildNodes();
                                for (int j = 0; j < connectErrorsChildrenNodeList.getLength(); j++) {
                                    Node errorNode = connectErrorsChildrenNodeList.item(j);
                                    // Only element children are errors; whitespace between them is not.
                                    if (errorNode.getNodeType() != Node.ELEMENT_NODE) {
                                        continue;
                                    }
                                    // Each element child is unmarshalled on its own; the first one
                                    // that fails ends the whole loop through the catch below.
                                    ConnectError connectError = (ConnectError) jaxbUnmarshaller.unmarshal(errorNode);
                                    connectErrorsList.add(connectError);
                                }
                            }
                        } catch (JAXBException e) {
                            log.error("Error unmarshalling 'connectErrors' XML into Message objects", e);
                        }
                    }
                }
            } else {
                throw new VMGSDKException("Cannot parse connectErrors response from unknown contentType " + this.requestedContentType);
            }

        }
        return connectErrorsList;
    }

    /**
     * Bean for one error element inside connectErrors, filled by JAXB through its setters; JAXB
     * can use the private no-argument constructor.
     */
    @XmlRootElement(name = "error")
    public static class ConnectError {
        private String responseCode;
        private String errorCode;
        private String errorMessage;
        private List<String> messageDetails;
        private String inputDetails;

        private ConnectError() {
        }

        /**
         * Builds an error by hand; responseCode, messageDetails and inputDetails stay null until
         * set.
         */
        public ConnectError(String errorCode, String errorMessage) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        public String getResponseCode() {
            return responseCode;
        }

        public void setResponseCode(String responseCode) {
            this.responseCode = responseCode;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        /**
         * @return the messageDetails
         */
        @XmlElement(name = "messageDetails")
        public List<String> getMessageDetails() {
            // Creates the list lazily so callers always get a list, never null; UrlCheck takes
            // these details as its alternate URLs.
            if (this.messageDetails == null) {
                this.messageDetails = new ArrayList<String>();
            }
            return messageDetails;
        }

        /**
         * @param messageDetails the messageDetails to set
         */
        public void setMessageDetails(List<String> messageDetails) {
            this.messageDetails = messageDetails;
        }

        /**
         * @return the inputDetails
         */
        public String getInputDetails() {
            return inputDetails;
        }

        /**
         * @param inputDetails the inputDetails to set
         */
        public void setInputDetails(String inputDetails) {
            this.inputDetails = inputDetails;
        }

    }

    /**
     * Serialises the DOM back to text with an XML declaration, UTF-8 encoding and indentation; the
     * indent-amount key is the Apache Xalan output property that sets four spaces per level.
     */
    private static final String prettyPrintXMLDocument(Document doc) throws IOException, TransformerException {
        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer transformer = tf.newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

        StringWriter sw = new StringWriter();
        transformer.transform(new DOMSource(doc), new StreamResult(sw));

        // close the StringWriter
        sw.close();
        return sw.toString();
    }
}
