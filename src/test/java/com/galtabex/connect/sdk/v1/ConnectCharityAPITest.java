/*
 * Checks ConnectCharityAPI against the service StandIn points at. It covers a charity name search,
 * a single charity lookup, fundraiser page lists with and without sort criteria, and the error
 * form of a response. Each test gets a new API from setUp. The expected names, numbers and ids
 * come from the data behind StandIn's constants, so a change to that data means changing these
 * assertions with it.
 */
package com.galtabex.connect.sdk.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtabex.connect.sdk.v1.beans.FundraiserSortCriteria.SortField;
import com.galtabex.connect.sdk.v1.beans.FundraiserSortCriteria.SortOrder;
import com.galtabex.connect.sdk.v1.beans.charity.request.CharityFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.charity.request.CharitySearchCriteria;
import com.galtabex.connect.sdk.v1.beans.charity.response.CharityDetails;
import com.galtabex.connect.sdk.v1.beans.charity.response.FundraiserDetail;
import com.galtabex.connect.sdk.v1.beans.event.response.Charity;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse.ConnectError;
import com.galtabex.connect.sdk.v1.messaging.charity.response.GetCharityAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.charity.response.GetCharityFundraiserPagesAPIResponseAbstract;
import com.galtabex.connect.sdk.v1.messaging.charity.response.SearchCharitiesAPIResponse;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ConnectCharityAPITest {

    private ConnectCharityAPI api;

    @Before
    public void setUp() throws Exception {
        // Builds a fresh API for each test with StandIn's default consumer; the refused-key test
        // builds its own with another key.
        api = new ConnectCharityAPI(StandIn.baseUrl(), StandIn.consumer());
    }

    @Test
    public void searchCharitiesFindsThoseWhoseNameHoldsTheText() throws Exception {
        CharitySearchCriteria criteria = new CharitySearchCriteria();
        criteria.setSearchCharityName("rescue trust");

        // Lowercase search text must still match a capitalised charity name, and exactly one
        // charity holds it.
        List<Charity> charities = api.searchCharities(criteria).getResponseBean();

        assertEquals(1, charities.size());
        assertEquals(StandIn.WILDLIFE, charities.get(0).getCharityResourceId());
        assertEquals("Wildlife Rescue Trust", charities.get(0).getCharityName());
    }

    @Test
    public void getCharityReadsOneCharitysDetails() throws Exception {
        // getCharity returns the detail bean, a different type from the Charity entries a search
        // returns.
        CharityDetails details = api.getCharity(StandIn.HOSPICE).getResponseBean();

        assertEquals("Riverside Hospice", details.getCharityName());
        assertEquals("1012345", details.getRegisteredCharityNumber());
    }

    @Test
    public void charityFundraiserPagesAreSortedPagedAndLinked() throws Exception {
        // One record per page, starting at record 2 and sorted by name descending, so the result
        // is the middle one of three.
        CharityFundraiserSortCriteria sort = new CharityFundraiserSortCriteria();
        sort.setSortField(SortField.FUNDRAISER_NAME);
        sort.setSortOrder(SortOrder.DESCENDING);
        sort.setNumRecords(1);
        sort.setStartRecordNum(2);

        GetCharityFundraiserPagesAPIResponseAbstract response = api.getCharityFundraiserPages(StandIn.WILDLIFE, sort);
        List<FundraiserDetail> fundraisers = response.getResponseBean();

        // Wildlife pages belong to Tom Baker, Jane Smith and Asha Patel: the second by name, descending.
        assertEquals(1, fundraisers.size());
        assertEquals("Jane Smith", fundraisers.get(0).getFundraiserName());
        assertEquals("Jane rides coast to coast", fundraisers.get(0).getPageDetails().get(0).getPageName());
        // With three records, one per page, starting at 2: the first and previous links start at
        // 1, and next starts at 2 + 1 = 3. The last link also starts at 3, the final single
        // record.
        assertTrue(response.getURLToFirstPage().contains("startRecordNum=1"));
        assertTrue(response.getURLToPrevPage().contains("startRecordNum=1"));
        assertTrue(response.getURLToNextPage().contains("startRecordNum=3"));
        assertTrue(response.getURLToLastPage().contains("startRecordNum=3"));
        // The paging links repeat the sort order, so following one of them keeps the descending
        // order.
        assertTrue(response.getURLToNextPage().contains("sortOrder=desc"));
    }

    @Test
    public void charityFundraiserPagesWithoutCriteriaListEachFundraiserWithTheirPages() throws Exception {
        // The overload without criteria takes the API's defaults. Pages come grouped under each
        // fundraiser, so the first fundraiser holds two.
        List<FundraiserDetail> fundraisers = api.getCharityFundraiserPages(StandIn.HOSPICE).getResponseBean();

        assertEquals(2, fundraisers.size());
        assertEquals("Jane Smith", fundraisers.get(0).getFundraiserName());
        assertEquals(2, fundraisers.get(0).getPageDetails().size());
        assertEquals("Ruth Smithson", fundraisers.get(1).getFundraiserName());
    }

    @Test
    public void aRefusedApiKeyOrUnknownIdComesBackAsErrorsWithNoBean() throws Exception {
        // Only the key differs from the default consumer.
        ConnectCharityAPI refused = new ConnectCharityAPI(StandIn.baseUrl(), StandIn.consumer("not-a-key"));
        GetCharityAPIResponse response = refused.getCharity(StandIn.HOSPICE);

        // A refused call returns a response rather than throwing. isOK is false, the status is
        // 401, the bean is null and the error list holds the API's error code.
        assertFalse(response.isOK());
        assertEquals(401, response.getHttpStatusCode());
        assertNull(response.getResponseBean());
        ConnectError error = response.getErrors().get(0);
        assertEquals("001.00.001", error.getErrorCode());

        CharitySearchCriteria criteria = new CharitySearchCriteria();
        criteria.setSearchCharityName("hospice");
        // A search with the same key is refused too, and it also gives a null bean.
        SearchCharitiesAPIResponse search = refused.searchCharities(criteria);
        assertNull(search.getResponseBean());

        // The valid key with an id the service does not know gives 404 and a different error code.
        GetCharityAPIResponse unknown = api.getCharity("no-such-charity");
        assertEquals(404, unknown.getHttpStatusCode());
        assertEquals("001.00.002", unknown.getErrors().get(0).getErrorCode());
    }
}
