/*
 * Holds the optional filters of an event search as a plain mutable bean with no XML mapping; each
 * field starts null until its setter is called.
 */
package com.galtabex.connect.sdk.v1.beans.event.request;

public final class EventSearchCriteria
{
    private String searchEventName;
    /**
     * Year and month are boxed Integers, so an unset filter stays null rather than reading as
     * zero.
     */
    private Integer searchEventYear;
    private Integer searchEventMonth;

    public String getSearchEventName()
    {
        return searchEventName;
    }

    public void setSearchEventName(final String searchEventName)
    {
        this.searchEventName = searchEventName;
    }

    public Integer getSearchEventYear()
    {
        return searchEventYear;
    }

    public void setSearchEventYear(final Integer searchEventYear)
    {
        this.searchEventYear = searchEventYear;
    }

    public Integer getSearchEventMonth()
    {
        return searchEventMonth;
    }

    public void setSearchEventMonth(final Integer searchEventMonth)
    {
        this.searchEventMonth = searchEventMonth;
    }

}
