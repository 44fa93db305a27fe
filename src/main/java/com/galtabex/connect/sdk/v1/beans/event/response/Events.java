/*
 * Wraps the events root element around the list an event search returns, one Event for each
 * repeated event child.
 */
package com.galtabex.connect.sdk.v1.beans.event.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "events")
public final class Events
{
    private List<Event> events;

    /**
     * The element name is singular while the property is plural, so each event child is added to
     * this list rather than nested under a further events element.
     */
    @XmlElement(name = "event")
    public List<Event> getEvents()
    {
        // Never returns null: a missing or nulled list becomes a new empty one on first read.
        if (events == null)
        {
            events = new ArrayList<Event>();
        }
        return events;
    }

    /**
     * Replaces the list outright; passing null only defers to the empty list the getter then
     * makes.
     */
    public void setEvents(final List<Event> events)
    {
        this.events = events;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("Events{");
        sb.append("events=").append(events);
        sb.append('}');
        return sb.toString();
    }
}
