package com.galtabex.connect.sdk.v1.beans.event.request;

import com.galtabex.connect.sdk.v1.beans.FundraiserSortCriteria;

/**
 * Sorting and paging of an event's fundraiser pages.
 */
public final class EventFundraiserSortCriteria extends FundraiserSortCriteria {
}
