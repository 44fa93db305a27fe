package com.galtabex.connect.sdk.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.galtabex.connect.sdk.v1.beans.charity.request.CharityFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.event.request.EventFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserPage;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserSearchCriteria;
import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;

import java.net.URL;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * The checks the SDK makes before anything is sent: the delegate's API key and base URL, and the
 * ids, names and URLs each request needs to build its URL.
 */
public class RequestRulesTest {

    private static final URL NOWHERE = url();

    private static URL url() {
        try {
            return new URL("http://localhost:9/");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void assertRefused(String errorKey, ThrowingRunnable call) {
        assertEquals(errorKey, assertThrows(VMGSDKException.class, call).getErrorKey());
    }

    @Test
    public void theDelegateNeedsAnApiKeyThenABaseUrl() {
        assertRefused("SDK.000.002", () -> new ConnectCharityAPI(NOWHERE, null));
        assertRefused("SDK.000.002", () -> new ConnectEventAPI(NOWHERE, StandIn.consumer("")));
        assertRefused("SDK.000.002", () -> new ConnectFundraiserAPI(null, StandIn.consumer(null)));
        VMGSDKException noUrl = assertThrows(VMGSDKException.class, () -> new ConnectFundraiserAPI(null, StandIn.consumer("k")));
        assertEquals("SDK.000.001", noUrl.getErrorKey());
        assertEquals("k", noUrl.getValue());
    }

    @Test
    public void missingIdsNamesAndUrlsAreRefusedWhenTheUrlIsBuilt() throws Exception {
        final ConnectCharityAPI charities = new ConnectCharityAPI(NOWHERE, StandIn.consumer());
        final ConnectEventAPI events = new ConnectEventAPI(NOWHERE, StandIn.consumer());
        final ConnectFundraiserAPI fundraisers = new ConnectFundraiserAPI(NOWHERE, StandIn.consumer());
        final FundraiserSearchCriteria forenameOnly = new FundraiserSearchCriteria();
        forenameOnly.setSearchForename("Jane");

        assertRefused("SDK.001.001", () -> fundraisers.getFundraiserAccount(""));
        assertRefused("SDK.001.001", () -> fundraisers.createFundraisingPage("", "token", new FundraiserPage()));
        assertRefused("SDK.001.001", () -> fundraisers.getFundraisingPageDetails("", "1"));
        assertRefused("SDK.001.002", () -> charities.getCharityFundraiserPages("", new CharityFundraiserSortCriteria()));
        assertRefused("SDK.001.003", () -> events.getEventSummary(""));
        assertRefused("SDK.001.003", () -> events.getEventCharityFundraiserPages("", "c", new EventFundraiserSortCriteria()));
        assertRefused("SDK.001.004", () -> fundraisers.getFundraisingPageDetails("f", ""));
        assertRefused("SDK.001.005", () -> fundraisers.searchFundraisers(forenameOnly));
        assertRefused("SDK.001.006", () -> fundraisers.validateFundraiserUrl(""));
        assertRefused("SDK.001.007", () -> fundraisers.validateTeamUrl(""));
    }
}
