/*
 * Carries the sign-up data for a new fundraiser. JAXB writes it as a fundraiseraccount root
 * element, and each property set through its setter becomes a child element of the same name. It
 * has no toString, so printing it shows only the default class-and-hash form.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.request;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A new fundraiser account, marshalled as the body of the account creation call.
 */
@XmlRootElement(name = "fundraiseraccount")
public final class FundraiserAccount {

    /**
     * By JAXB's default, null properties are left out of the XML, so a field left unset, such as
     * title, is not sent at all.
     */
    private String title;
    private String forename;
    private String surname;
    private String emailAddress;
    private String password;
    private String personalUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getForename() {
        return forename;
    }

    public void setForename(String forename) {
        this.forename = forename;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPersonalUrl() {
        return personalUrl;
    }

    public void setPersonalUrl(String personalUrl) {
        this.personalUrl = personalUrl;
    }
}
