package com.galtabex.connect.sdk.v1.beans.charity.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <p/>
 * <pre>
 *          XML DOCUMENT AS FOLLOWS
 *               &lt;fundraiserDetails&gt;
 *                   &lt;fundraiserDetail&gt;
 *                        &lt;fundraiserName&gt;...&lt;/fundraiserName&gt;
 *                        &lt;title&gt;...&lt;/title&gt;
 *                        &lt;forename&gt;...&lt;/forename&gt;
 *                        &lt;surname&gt;...&lt;/surname&gt;
 *                        &lt;resourceId&gt;00000000-0000-0000-0000-000000000000&lt;/resourceId&gt;
 *                        &lt;personalUrl&gt;...&lt;/personalUrl&gt;
 *                        &lt;pageDetails&gt;...&lt;/pageDetails&gt;
 *                    &lt;/fundraiserDetail&gt;
 *               &lt;/fundraiserDetails&gt;
 * </pre>
 */
@XmlRootElement(name = "fundraiserDetails")
public final class FundraiserDetails {

	/**
	 * Each entry maps to a repeated fundraiserDetail element under the fundraiserDetails root.
	 */
	private List<FundraiserDetail> fundraiserDetail;
	/**
	 * This value is declared as Number, so convert it with intValue or longValue. Nothing here
	 * ties it to the size of the fundraiserDetail list.
	 */
	private Number totalRowsAvailable;

	public FundraiserDetails() {
	}


	/**
	 * add getter and setter for the total number of rows associated with this holder object
	 */
	@XmlElement(type = Long.class)
	public Number getTotalRowsAvailable() {
		return totalRowsAvailable;
	}

	public void setTotalRowsAvailable(Number totalRowsAvailable) {
		this.totalRowsAvailable = totalRowsAvailable;
	}

	/**
	 * add getter and setter for the fundraiser details
	 */
	public List<FundraiserDetail> getFundraiserDetail() {
        // As in FundraiserDetail, the empty list is created lazily, so this getter never returns
        // null. Reading it can therefore change the field.
        if (fundraiserDetail == null) {
            fundraiserDetail = new ArrayList<FundraiserDetail>();
        }
        return fundraiserDetail;
    }

	/**
	 * Null is accepted; the next getter call swaps it for an empty list.
	 */
	public void setFundraiserDetail(List<FundraiserDetail> fundraiserDetail) {
		this.fundraiserDetail = fundraiserDetail;
	}

}
