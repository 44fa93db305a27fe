/*
 * Checks ConnectEventAPI: event search by name, year and month, and the checks searchEvents makes
 * on that year and month. It also covers whole-event and per-charity summaries, and fundraiser
 * page lists sorted by donation total or filtered to one charity. Each test starts from a new API
 * built in setUp. Money is compared as BigDecimal with equals, which also compares scale, so
 * 780.00 and 780.0 would not match.
 */
package com.galtabex.connect.sdk.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.galtabex.connect.sdk.v1.beans.FundraiserSortCriteria.SortField;
import com.galtabex.connect.sdk.v1.beans.FundraiserSortCriteria.SortOrder;
import com.galtabex.connect.sdk.v1.beans.event.request.EventFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.event.request.EventSearchCriteria;
import com.galtabex.connect.sdk.v1.beans.event.response.Event;
import com.galtabex.connect.sdk.v1.beans.event.response.EventSummary;
import com.galtabex.connect.sdk.v1.beans.event.response.FundraiserDetail;
import com.galtabex.connect.sdk.v1.beans.event.response.Page;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;
import com.galtabex.connect.sdk.v1.messaging.event.response.GetEventFundraiserPagesAPIResponseAbstract;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ConnectEventAPITest {

    private ConnectEventAPI api;

    @Before
    public void setUp() throws Exception {
        api = new ConnectEventAPI(StandIn.baseUrl(), StandIn.consumer());
    }

    /**
     * Any of the three fields may be passed as null, so a test can send a name alone, or a year or
     * month without its partner.
     */
    private static EventSearchCriteria search(String name, Integer year, Integer month) {
        EventSearchCriteria criteria = new EventSearchCriteria();
        criteria.setSearchEventName(name);
        criteria.setSearchEventYear(year);
        criteria.setSearchEventMonth(month);
        return criteria;
    }

    @Test
    public void searchEventsMatchesNameYearAndMonth() throws Exception {
        List<Event> events = api.searchEvents(search("marathon", 2027, 4)).getResponseBean();

        assertEquals(1, events.size());
        assertEquals(StandIn.MARATHON, events.get(0).getEventResourceId());
        // Each found event carries its charities in a nested wrapper, hence the double
        // getCharities; this event lists three.
        assertEquals(3, events.get(0).getCharities().getCharities().size());
        // The month goes out zero-padded, so April finds nothing in June's events.
        assertEquals(2, api.searchEvents(search(null, 2027, 6)).getResponseBean().size());
        // The name filter combines with year and month; no match gives an empty list, not null.
        assertEquals(0, api.searchEvents(search("ride", 2027, 4)).getResponseBean().size());
    }

    @Test
    public void searchEventsRefusesAYearOrMonthAloneOrOutOfRange() {
        // Six criteria, each broken in one way: a year without a month, a month without a year, a
        // year below the accepted range, one above it, month 0 and month 13.
        for (EventSearchCriteria criteria : new EventSearchCriteria[] {search("x", 2027, null), search("x", null, 4),
                search("x", 2012, 4), search("x", 2101, 4), search("x", 2027, 0), search("x", 2027, 13)}) {
            // searchEvents throws rather than returning an error response, with the same message
            // in every case.
            VMGSDKException e = assertThrows(VMGSDKException.class, () -> api.searchEvents(criteria));
            assertEquals("invalid event year and month", e.getMessage());
        }
    }

    @Test
    public void eventSummaryCountsAndSumsOverTheEventsPages() throws Exception {
        EventSummary summary = api.getEventSummary(StandIn.MARATHON).getResponseBean();

        // The fundraiser and page counts are equal here, one page each; the net total of 780.00 is
        // below the gross of 1000.00.
        assertEquals(Long.valueOf(3), summary.getFundraiserCount());
        assertEquals(Long.valueOf(3), summary.getFundraiserPageCount());
        assertEquals(new BigDecimal("780.00"), summary.getDonationTotalNet());
        assertEquals(new BigDecimal("1000.00"), summary.getDonationTotalGross());
        // The whole-event summary names no charity, so its charity id is null.
        assertNull(summary.getCharityResourceId());
    }

    @Test
    public void eventCharitySummaryCountsOnlyThatCharitysShare() throws Exception {
        EventSummary summary = api.getEventCharitySummary(StandIn.MARATHON, StandIn.WILDLIFE).getResponseBean();

        assertEquals("Wildlife Rescue Trust", summary.getCharityName());
        // Only the two pages that support this charity count toward its share.
        assertEquals(Long.valueOf(2), summary.getFundraiserPageCount());
        // Half of Tom's 150.00 and all of Asha's 210.00.
        assertEquals(new BigDecimal("285.00"), summary.getDonationTotalNet());
        // The net figure is the charity's share: 150.00 / 2 = 75.00, plus 210.00, gives 285.00.
        // The gross figure of 360.00 is checked separately.
        assertEquals(new BigDecimal("360.00"), summary.getDonationTotalGross());
    }

    @Test
    public void eventFundraiserPagesAreSortedByDonationTotal() throws Exception {
        EventFundraiserSortCriteria sort = new EventFundraiserSortCriteria();
        sort.setSortField(SortField.DONATION_TOTAL);
        // No numRecords is set, so all of the event's fundraisers come back in one page.
        sort.setSortOrder(SortOrder.DESCENDING);

        GetEventFundraiserPagesAPIResponseAbstract response = api.getEventFundraiserPages(StandIn.RIDE, sort);
        List<FundraiserDetail> fundraisers = response.getResponseBean();

        assertEquals(2, fundraisers.size());
        assertEquals("Ruth Smithson", fundraisers.get(0).getFundraiserName());
        // The first fundraiser has the highest gross total, 395.00, as descending donation order
        // requires.
        assertEquals(new BigDecimal("395.00"), fundraisers.get(0).getPageDetails().get(0).getDonationTotalGross());
        assertEquals("Jane Smith", fundraisers.get(1).getFundraiserName());
        // With everything in one page there is no next page, so the link is null.
        assertNull(response.getURLToNextPage());
    }

    @Test
    public void eventCharityFundraiserPagesCarryTheTeamAndCharitySplits() throws Exception {
        // An empty sort object sends no sort or paging fields, leaving the API's defaults.
        List<FundraiserDetail> fundraisers = api.getEventCharityFundraiserPages(StandIn.MARATHON, StandIn.READING,
                new EventFundraiserSortCriteria()).getResponseBean();

        assertEquals(1, fundraisers.size());
        Page page = fundraisers.get(0).getPageDetails().get(0);
        assertEquals("Tom's marathon for wildlife", page.getPageName());
        assertEquals(2, page.getTeamMembers().size());
        // BigDecimal("50") has scale 0, so the split must come back as 50 exactly, not 50.00, for
        // equals to pass; index 1 is the page's second charity.
        assertEquals(new BigDecimal("50"), page.getCharityDetails().get(1).getCharitySplitPercent());
        // The donation count is a Long, so it is compared with Long.valueOf rather than an int.
        assertEquals(Long.valueOf(5), page.getNumberOfDonations());
    }
}
