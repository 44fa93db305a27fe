/*
 * Maps an XML charities element to a list of Charity beans, one per charity child element.
 */
package com.galtabex.connect.sdk.v1.beans.event.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "charities")
public final class Charities
{
    private List<Charity> charities;

    @XmlElement(name = "charity")
    public List<Charity> getCharities()
    {
        // Creating the list on first access means this getter never returns null, so callers can
        // add items straight away; a later setCharities(null) is undone on the next get.
        if (charities == null)
        {
            charities = new ArrayList<Charity>();
        }
        return charities;
    }

    public void setCharities(final List<Charity> charities)
    {
        this.charities = charities;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("Charities{");
        sb.append("charities=").append(charities);
        sb.append('}');
        return sb.toString();
    }
}
