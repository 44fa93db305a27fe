/*
 * Checked exception for SDK failures that can carry an error key and the offending value alongside
 * its message.
 */
package com.galtabex.connect.sdk.v1.exceptions;

public class VMGSDKException extends Exception {

    /**
     * Both stay null when a constructor without an errorKey is used.
     */
    private String errorKey;
    private String value;

    public VMGSDKException(String message) {
        super(message);
    }

    public VMGSDKException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * For example, the unsupported content type case passes a key, a message and the type's value.
     */
    public VMGSDKException(String errorKey, String message, String value) {
        super(message);
        this.errorKey = errorKey;
        this.value = value;
    }

    public VMGSDKException(String errorKey, String message, String value, Throwable cause) {
        super(message, cause);
        this.errorKey = errorKey;
        this.value = value;
    }
    
    /**
     * @return the errorKey
     */
    public String getErrorKey() {
        return errorKey;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

}
