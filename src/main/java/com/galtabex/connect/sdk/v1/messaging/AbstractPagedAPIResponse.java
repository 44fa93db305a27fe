package com.galtabex.connect.sdk.v1.messaging;

import java.util.StringTokenizer;

/**
 * The base class whose immediate subclasses represents a page-able response
 * (e.g. "PagedCharityResponse" ). Implements methods to get ahead-of-time URLs
 * to first, previous, next and last page for a "paged" response.
 */
public abstract class AbstractPagedAPIResponse<ResponseBeanType> extends AbstractAPIResponse<ResponseBeanType> {

    protected AbstractPagedAPIResponse(MessagingConstants.ResponseContentType contentType) {
        super(contentType);
    }

    /**
     * Get link URL for a given link relation name. Returns null if the supplied
     * relation doesn't exist.
     *
     * Standard relation names include:
     * <ul>
     * <li>first
     * <li>prev
     * <li>next
     * <li>last
     * </ul>
     *
     *
     * The "Link" header for this is expected to be of the following format:
     *
     * <pre>
     *    Link: &lt;url&gt;; rel="next",
     *      &lt;url&gt;; rel="last"
     * </pre>
     *
     * @param rel HTTP link relation
     * @return The URL for the relation, or null if there is none.
     */
    private String getLink(String rel) {
        String res = null;
        // Returns null when the response has no Link header or it is empty.
        String linkHeader = getHttpResponseHeader("Link");

        if (linkHeader!=null && linkHeader.length()>0) {
            StringTokenizer st = new StringTokenizer(linkHeader, ",");
            while (st.hasMoreElements()) {
                String link = st.nextToken();
                // A token matches only if it ends exactly with rel="<rel>", so trailing spaces
                // prevent a match. The first match wins.
                if ( link.endsWith("rel=\"" + rel + "\""))  {
                    // The URL is taken from the first "http" up to the last ">; rel", so the link
                    // must begin with "http".
                    int startPos = link.indexOf("http");
                    int endPos = link.lastIndexOf(">; rel");
                    res = link.substring(startPos, endPos);
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Return the URL to the first page based on the information in the response
     * (note does not recalculate these from scratch).
     *
     * @return The URL to the first page.
     */
    public String getURLToFirstPage() {
        return getLink("first");
    }

    /**
     * Return the URL to the previous page based on the information in the response
     * (note does not recalculate these from scratch).
     *
     * @return The URL to the previous page.
     */
    public String getURLToPrevPage() {
        return getLink("prev");
    }

    /**
     * Return the URL to the next page based on the information in the response
     * (note does not recalculate these from scratch).
     *
     * @return The URL to the next page.
     */
    public String getURLToNextPage() {
        return getLink("next");
    }

    /**
     * Return URL to the last page based on the information in the response
     * (note does not recalculate these from scratch).
     *
     * @return The URL to the last page.
     */
    public String getURLToLastPage() {
        return getLink("last");
    }


}
