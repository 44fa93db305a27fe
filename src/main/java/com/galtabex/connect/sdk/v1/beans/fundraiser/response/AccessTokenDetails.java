/*
 * Holds the reply to an OAuth 2 token request, filled field by field by Gson from JSON. Success
 * and failure share this one class, so a caller tells them apart by whether error is set.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

/**
 * OAuth 2 token reply, read from JSON by Gson; the fields are named as the JSON names them. A
 * refused exchange fills only error and error_description.
 */
public final class AccessTokenDetails {

    /**
     * Gson matches JSON keys to field names, so these underscored names must stay as they are; a
     * renamed field would simply be left null.
     */
    private String access_token;
    private String token_type;
    /**
     * A Long rather than a long, so an absent expires_in stays null instead of reading as zero;
     * OAuth 2 gives it as a lifetime in seconds.
     */
    private Long expires_in;
    /**
     * This is null whenever the reply carries no refresh token, as a refused exchange does.
     */
    private String refresh_token;
    private String error;
    private String error_description;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public Long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Long expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    @Override
    public String toString() {
        // expires_in is printed unquoted as a number, while the string fields are quoted and a
        // null one shows as 'null'.
        return "AccessTokenDetails{" +
                "access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires_in=" + expires_in +
                ", refresh_token='" + refresh_token + '\'' +
                ", error='" + error + '\'' +
                ", error_description='" + error_description + '\'' +
                '}';
    }
}
