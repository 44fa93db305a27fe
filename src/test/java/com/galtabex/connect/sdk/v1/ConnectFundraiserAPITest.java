package com.galtabex.connect.sdk.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtabex.connect.sdk.v1.beans.fundraiser.request.AuthorisationCodeDetails;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.CharitySplit;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserAccount;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserPage;
import com.galtabex.connect.sdk.v1.beans.fundraiser.request.FundraiserSearchCriteria;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.AccessTokenDetails;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Address;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Fundraiser;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.FundraiserSearchResult;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.FundraiserSummary;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.Page;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.PageDetails;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.UrlCheck;
import com.galtabex.connect.sdk.v1.messaging.AbstractAPIResponse.ConnectError;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.CreateFundraisingPageAPIResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.GetAccessTokenResponse;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.ValidateUrlAPIResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ConnectFundraiserAPITest {

    private ConnectFundraiserAPI api;

    @Before
    public void setUp() throws Exception {
        api = new ConnectFundraiserAPI(StandIn.baseUrl(), StandIn.consumer());
    }

    private static String unique(String prefix) {
        return prefix + System.nanoTime();
    }

    private static FundraiserAccount account(String email, String personalUrl) {
        FundraiserAccount account = new FundraiserAccount();
        account.setTitle("Ms");
        account.setForename("Lena");
        account.setSurname("Fairweather");
        account.setEmailAddress(email);
        account.setPassword("secret");
        account.setPersonalUrl(personalUrl);
        return account;
    }

    /** A page for the lake swim, all for the reading fund unless splits are given. */
    private static FundraiserPage swimPage(String... charityAndPercent) {
        FundraiserPage page = new FundraiserPage();
        page.setPageTitle("Swimming the lake");
        page.setEventResourceId(StandIn.SWIM);
        page.setFundraisingDate("2027-06-26");
        page.setActivityCode("SWM");
        page.setFundraisingTarget(new BigDecimal("250.00"));
        List<String> splits = charityAndPercent.length == 0 ? Arrays.asList(StandIn.READING, "100") : Arrays.asList(charityAndPercent);
        for (int i = 0; i < splits.size(); i += 2) {
            CharitySplit split = new CharitySplit();
            split.setCharityResourceId(splits.get(i));
            split.setCharitySplitPercent(new BigDecimal(splits.get(i + 1)));
            page.getCharitySplits().add(split);
        }
        return page;
    }

    @Test
    public void anAccountCreatesAPageWithItsTokenAndReadsItBack() throws Exception {
        String url = unique("lena");
        Fundraiser fundraiser = api.createFundraiserAccount(account(unique("lena") + "@example.com", url)).getResponseBean();
        assertTrue(fundraiser.isCreationSuccessful());
        assertEquals(url, fundraiser.getPersonalUrl());

        CreateFundraisingPageAPIResponse created = api.createFundraisingPage(fundraiser.getResourceId(),
                fundraiser.getAccessToken(), swimPage());
        assertEquals(201, created.getHttpStatusCode());
        Page page = created.getResponseBean();

        PageDetails details = api.getFundraisingPageDetails(fundraiser.getResourceId(), page.getResourceId())
                .getResponseBean().getPageDetails().get(0);
        assertEquals("Swimming the lake", details.getPageName());
        assertEquals(page.getPageUrl(), details.getPageUrl());
        assertEquals("Swimming", details.getActivityDescription());
        assertEquals(new BigDecimal("250.00"), details.getTargetAmount());
        assertEquals(StandIn.READING, details.getCharityDetails().get(0).getCharityResourceId());
    }

    @Test
    public void creatingAnAccountTwiceOrOnATakenUrlIsRefusedInTheReply() throws Exception {
        Fundraiser existing = api.createFundraiserAccount(account("JANE.SMITH@example.com", unique("x"))).getResponseBean();
        assertFalse(existing.isCreationSuccessful());
        assertTrue(existing.isCustomerExists());

        Fundraiser takenUrl = api.createFundraiserAccount(account(unique("y") + "@example.com", "janesmith")).getResponseBean();
        assertFalse(takenUrl.isCreationSuccessful());
        assertFalse(takenUrl.isCustomerExists());
        assertEquals(Arrays.asList("janesmith1", "janesmith2", "janesmith3"), takenUrl.getAlternateURLs().getAlternateUrlList());
    }

    @Test
    public void aPageIsRefusedForAWrongTokenOrBadSplits() throws Exception {
        CreateFundraisingPageAPIResponse wrongToken = api.createFundraisingPage(StandIn.JANE, "not-her-token", swimPage());
        assertEquals(401, wrongToken.getHttpStatusCode());
        assertNull(wrongToken.getResponseBean());
        assertEquals("001.00.004", wrongToken.getErrors().get(0).getErrorCode());

        Fundraiser fundraiser = api.createFundraiserAccount(account(unique("z") + "@example.com", unique("z"))).getResponseBean();
        CreateFundraisingPageAPIResponse badSplits = api.createFundraisingPage(fundraiser.getResourceId(),
                "Bearer " + fundraiser.getAccessToken(), swimPage(StandIn.READING, "60", "no-such-charity", "30"));
        assertEquals(400, badSplits.getHttpStatusCode());
        List<ConnectError> errors = badSplits.getErrors();
        assertEquals(2, errors.size());
        assertEquals("Unknown charity: no-such-charity", errors.get(0).getErrorMessage());
        assertEquals("The charity splits must add up to 100", errors.get(1).getErrorMessage());
    }

    @Test
    public void validateFundraiserUrlTellsFreeFromTakenWithAlternatives() throws Exception {
        String free = unique("free");
        UrlCheck check = api.validateFundraiserUrl(free).getResponseBean();
        assertTrue(check.isAvailable());
        assertEquals(free, check.getRequestedUrl());
        UrlCheck freeCheck = new UrlCheck(api.validateFundraiserUrl(free), free);
        assertTrue(freeCheck.isAvailable());
        assertEquals(free, freeCheck.getRequestedUrl());

        ValidateUrlAPIResponse taken = api.validateFundraiserUrl("tombaker");
        assertNull(taken.getResponseBean());
        UrlCheck takenCheck = new UrlCheck(taken, "tombaker");
        assertFalse(takenCheck.isAvailable());
        assertEquals("tombaker", takenCheck.getRequestedUrl());
        assertEquals(Arrays.asList("tombaker1", "tombaker2", "tombaker3"), takenCheck.getAlternateUrlList());
    }

    @Test
    public void validateTeamUrlSeesTeamsAsSoonAsTheirPageIsCreated() throws Exception {
        UrlCheck otter = new UrlCheck(api.validateTeamUrl("team-otter"), "team-otter");
        assertFalse(otter.isAvailable());
        assertEquals("team-otter1", otter.getAlternateUrlList().get(0));

        String teamUrl = unique("team");
        assertTrue(api.validateTeamUrl(teamUrl).getResponseBean().isAvailable());
        Fundraiser fundraiser = api.createFundraiserAccount(account(unique("t") + "@example.com", unique("t"))).getResponseBean();
        FundraiserPage page = swimPage();
        page.setTeamPageIndicator("Y");
        page.setTeamName("Lake Crew");
        page.setTeamUrl(teamUrl);
        assertTrue(api.createFundraisingPage(fundraiser.getResourceId(), fundraiser.getAccessToken(), page).isOK());

        assertFalse(new UrlCheck(api.validateTeamUrl(teamUrl), teamUrl).isAvailable());
    }

    @Test
    public void searchFundraisersMatchesSurnameAndForename() throws Exception {
        FundraiserSearchCriteria criteria = new FundraiserSearchCriteria();
        criteria.setSearchSurname("smith");
        assertEquals(2, api.searchFundraisers(criteria).getResponseBean().size());

        criteria.setSearchForename("ruth");
        List<FundraiserSearchResult> found = api.searchFundraisers(criteria).getResponseBean();
        assertEquals(1, found.size());
        assertEquals("ruthsmithson", found.get(0).getPersonalUrl());
    }

    @Test
    public void getFundraiserAccountListsTheFundraisersPages() throws Exception {
        FundraiserSummary summary = api.getFundraiserAccount(StandIn.JANE).getResponseBean();

        assertEquals("Jane Smith", summary.getFundraiserName());
        assertEquals(2, summary.getPageSummary().size());
        assertEquals("janesmith/1", summary.getPageSummary().get(0).getPageUrl());
    }

    @Test
    public void referenceListsComeBackAsBeans() throws Exception {
        assertEquals("United Kingdom", api.getCountries().getResponseBean().get(0).getCountryName());
        assertEquals("RUN", api.getActivityTypes().getResponseBean().get(0).getActivityCode());

        List<Address> addresses = api.searchPostcode("BS1 4AB").getResponseBean();
        assertEquals(2, addresses.size());
        assertEquals("12 Harbour Row", addresses.get(0).getAddressLine2());
        assertEquals(0, api.searchPostcode("ZZ9 9ZZ").getResponseBean().size());
    }

    @Test
    public void anAuthorisationCodeIsExchangedOnceForAWorkingToken() throws Exception {
        AuthorisationCodeDetails code = new AuthorisationCodeDetails();
        code.setAuthorisationCode("demo-auth-code");
        code.setRedirectURI("http://localhost/callback");

        GetAccessTokenResponse response = api.getAccessToken(code);
        AccessTokenDetails token = response.getResponseBean();
        assertNotNull(token.getAccess_token());
        assertNull(response.getErrors());
        assertTrue(api.createFundraisingPage(StandIn.TOM, token.getAccess_token(), swimPage()).isOK());

        GetAccessTokenResponse again = api.getAccessToken(code);
        assertEquals(400, again.getHttpStatusCode());
        ConnectError error = again.getErrors().get(0);
        assertEquals("invalid_grant", error.getErrorCode());
        assertEquals("The authorisation code is unknown or already used", error.getErrorMessage());
    }
}
