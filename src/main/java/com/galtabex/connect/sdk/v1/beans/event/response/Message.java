package com.galtabex.connect.sdk.v1.beans.event.response;

import javax.xml.bind.annotation.XmlValue;

/**
 * The text of a message element, such as the one a fundraiser page list may carry.
 */
public final class Message
{
    private String text;

    @XmlValue
    public String getText()
    {
        return text;
    }

    public void setText(final String text)
    {
        this.text = text;
    }

    @Override
    public String toString()
    {
        return "Message{text='" + text + "'}";
    }
}
