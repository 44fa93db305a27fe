/*
 * Adds a body to an API request: the JAXB-annotated bean held in requestBean is marshalled to
 * formatted XML by constructBody. XML is the only request content type it supports.
 */
package com.galtabex.connect.sdk.v1.messaging;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;

import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractBodyAPIRequest<RequestBeanType> extends AbstractAPIRequest {

    private Log log = LogFactory.getLog(AbstractBodyAPIRequest.class);
    /**
     * Public, and also settable through the constructor or the setter; constructBody throws while
     * it is null.
     */
    public RequestBeanType requestBean;

    public AbstractBodyAPIRequest() {
    }
    
    public AbstractBodyAPIRequest(RequestBeanType requestBean) {
        setRequestBean(requestBean);
    }
    
    /**
     * Checks the bean first, so a null bean fails even when the content type is also invalid. A
     * fresh JAXBContext is built from the bean's runtime class on every call. A JAXBException is
     * logged and rethrown as VMGSDKException. Any non-XML content type throws with the key and
     * message from MessagingConstants and the type's value.
     */
    public String constructBody(MessagingConstants.RequestContentType contentType) throws VMGSDKException {
        String res = null;
        
        if (this.requestBean == null)
            throw new VMGSDKException("cannot construct body, inputBean not set");
        
        if (contentType.equals(MessagingConstants.RequestContentType.REQUEST_CONTENT_TYPE_XML)) {
            try {
                JAXBContext context = JAXBContext.newInstance(requestBean.getClass());
                Marshaller jaxbMarshaller = context.createMarshaller();
                jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                Writer writer = new StringWriter();
                jaxbMarshaller.marshal(requestBean, writer);
                res = writer.toString();
            } catch (JAXBException e) {
                log.error("JAXBException marshalling inputBean of class '" + this.requestBean.getClass().getSimpleName() + "' to String", e);
                throw new VMGSDKException("Unable to marshal XML body for class: " + this.requestBean.getClass().getSimpleName());
            }
        } else {
            throw new VMGSDKException(MessagingConstants.ERROR_INVALID_CONTENT_TYPE_CODE, MessagingConstants.ERROR_INVALID_CONTENT_TYPE_MESSAGE, contentType.value());
        }

        return res;
    }

    public RequestBeanType getRequestBean() {
        return requestBean;
    }
    
    public void setRequestBean(RequestBeanType inputBean) {
        this.requestBean = inputBean;
    }
    
    
    
    
}
