/*
 * Represents one event read from XML, with name, description, URI, resource id, location and date
 * held as strings, plus a nested Charities wrapper. The date is kept as raw text, so any parsing
 * or format check belongs to the caller. Charities is the only nested bean. Its getter builds an
 * empty one on demand, so callers can walk event.getCharities().getCharities() without null
 * checks.
 */
package com.galtabex.connect.sdk.v1.beans.event.response;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "event")
public final class Event
{
    private String name;
    private String eventDescription;
    private String eventURI;
    private String eventResourceId;
    private String eventLocation;
    private String eventDate;
    private Charities charities;

    public String getName()
    {
        return name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public String getEventDescription()
    {
        return eventDescription;
    }

    public void setEventDescription(final String eventDescription)
    {
        this.eventDescription = eventDescription;
    }

    public String getEventURI()
    {
        return eventURI;
    }

    public void setEventURI(final String eventURI)
    {
        this.eventURI = eventURI;
    }

    public String getEventLocation()
    {
        return eventLocation;
    }

    public void setEventLocation(final String eventLocation)
    {
        this.eventLocation = eventLocation;
    }

    public String getEventDate()
    {
        return eventDate;
    }

    public void setEventDate(final String eventDate)
    {
        this.eventDate = eventDate;
    }

    public String getEventResourceId()
    {
        return eventResourceId;
    }

    public void setEventResourceId(final String eventResourceId)
    {
        this.eventResourceId = eventResourceId;
    }

    @XmlElement(name = "charities")
    public Charities getCharities()
    {
        // A null field, whether never set or cleared with setCharities(null), is replaced here by
        // a new empty Charities, so this getter never returns null.
        if (charities == null)
        {
            charities = new Charities();
        }
        return charities;
    }

    public void setCharities(final Charities charities)
    {
        this.charities = charities;
    }

    @Override
    public String toString()
    {
        // Reads the charities field directly rather than through the getter, so an event whose
        // charities were never touched prints charities=null and no wrapper is created as a side
        // effect.
        final StringBuilder sb = new StringBuilder();
        sb.append("Event{");
        sb.append("name='").append(name).append('\'');
        sb.append(", eventDescription='").append(eventDescription).append('\'');
        sb.append(", eventURI='").append(eventURI).append('\'');
        sb.append(", eventResourceId='").append(eventResourceId).append('\'');
        sb.append(", eventLocation='").append(eventLocation).append('\'');
        sb.append(", eventDate='").append(eventDate).append('\'');
        sb.append(", charities=").append(charities);
        sb.append('}');
        return sb.toString();
    }
}
