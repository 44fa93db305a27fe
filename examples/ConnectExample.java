/*
 * A short example of the Connect SDK: run it against the stand-in service (see README).
 *   java -cp "target/classes:$(cat target/classpath.txt)" examples/ConnectExample.java http://localhost:8089/ demo-key
 */

import com.galtabex.connect.sdk.v1.ApiConsumerDetails;
import com.galtabex.connect.sdk.v1.ConnectCharityAPI;
import com.galtabex.connect.sdk.v1.ConnectEventAPI;
import com.galtabex.connect.sdk.v1.ConnectFundraiserAPI;
import com.galtabex.connect.sdk.v1.beans.FundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.charity.request.CharitySearchCriteria;
import com.galtabex.connect.sdk.v1.beans.event.request.EventFundraiserSortCriteria;
import com.galtabex.connect.sdk.v1.beans.event.request.EventSearchCriteria;
import com.galtabex.connect.sdk.v1.beans.event.response.Event;
import com.galtabex.connect.sdk.v1.beans.event.response.FundraiserDetail;
import com.galtabex.connect.sdk.v1.beans.fundraiser.response.UrlCheck;
import com.galtabex.connect.sdk.v1.messaging.event.response.GetEventFundraiserPagesAPIResponseAbstract;
import com.galtabex.connect.sdk.v1.messaging.fundraiser.response.ValidateUrlAPIResponse;

import java.net.URL;

/**
 * Runs one call from each API family in turn and prints what each returns. The base URL comes from
 * the first argument and the API key from the second. Only the URL validation checks isOK before
 * it uses the bean.
 */
public class ConnectExample {

    public static void main(String[] args) throws Exception {
        // The first argument must be an absolute URL, or the URL constructor throws
        // MalformedURLException before any call is made; both arguments are required.
        URL baseUrl = new URL(args[0]);
        // This one consumer object, holding only the API key, is handed to all three API objects
        // below; no proxy or redirect URI is set on it.
        ApiConsumerDetails consumer = new ApiConsumerDetails();
        consumer.setApikey(args[1]);

        ConnectCharityAPI charityAPI = new ConnectCharityAPI(baseUrl, consumer);
        CharitySearchCriteria charitySearch = new CharitySearchCriteria();
        charitySearch.setSearchCharityName("hospice");
        // A refused or failed call leaves the response bean null, as the charity tests show, so
        // this line would then print "null".
        System.out.println("Charities named like 'hospice': " + charityAPI.searchCharities(charitySearch).getResponseBean());

        ConnectEventAPI eventAPI = new ConnectEventAPI(baseUrl, consumer);
        EventSearchCriteria eventSearch = new EventSearchCriteria();
        eventSearch.setSearchEventName("marathon");
        eventSearch.setSearchEventYear(2027);
        eventSearch.setSearchEventMonth(4);
        // Each event found for the name, year and month is followed by its summary and its top
        // fundraisers, each fetched by a separate call keyed by the event's resource id.
        for (Event event : eventAPI.searchEvents(eventSearch).getResponseBean()) {
            System.out.println("Event: " + event.getName() + " on " + event.getEventDate());
            System.out.println("  summary: " + eventAPI.getEventSummary(event.getEventResourceId()).getResponseBean());

            // A fresh sort object is made for each event; numRecords 2 with DONATION_TOTAL
            // descending asks for the two fundraisers who raised most.
            EventFundraiserSortCriteria sort = new EventFundraiserSortCriteria();
            sort.setSortField(FundraiserSortCriteria.SortField.DONATION_TOTAL);
            sort.setSortOrder(FundraiserSortCriteria.SortOrder.DESCENDING);
            sort.setNumRecords(2);
            GetEventFundraiserPagesAPIResponseAbstract pages = eventAPI.getEventFundraiserPages(event.getEventResourceId(), sort);
            for (FundraiserDetail fundraiser : pages.getResponseBean()) {
                // Only the first entry of each fundraiser's page list is printed, so a fundraiser
                // with several pages shows a single total.
                System.out.println("  top fundraiser: " + fundraiser.getFundraiserName() + ", "
                        + fundraiser.getPageDetails().get(0).getDonationTotalGross() + " raised");
            }
            // This is null when every matching fundraiser fitted in this page, as the event tests
            // expect when nothing further remains.
            System.out.println("  next page of fundraisers: " + pages.getURLToNextPage());
        }

        ConnectFundraiserAPI fundraiserAPI = new ConnectFundraiserAPI(baseUrl, consumer);
        ValidateUrlAPIResponse urlCheck = fundraiserAPI.validateFundraiserUrl("janesmith");
        // When validation is not OK, a UrlCheck is built from the failed response and the same
        // name, so the two reads below always have an object to call.
        UrlCheck taken = urlCheck.isOK() ? urlCheck.getResponseBean() : new UrlCheck(urlCheck, "janesmith");
        System.out.println("Is 'janesmith' free? " + taken.isAvailable() + "; free instead: " + taken.getAlternateUrlList());
        System.out.println("Countries: " + fundraiserAPI.getCountries().getResponseBean());
    }
}
