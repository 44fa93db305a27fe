/*
 * Holds one charity as read from a charityDetails XML root element, with a toString for logging.
 * There are no field or accessor annotations, so JAXB's default access binds each public getter
 * and setter pair. Each property therefore maps to a child element of the same name, and a missing
 * element leaves its field null.
 */
package com.galtabex.connect.sdk.v1.beans.charity.response;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * One charity's details.
 * <p></p>
 * <pre>
 *  Sample XML
 *      &lt;charityDetails&gt;
 *         &lt;charityResourceId&gt;00000000-0000-0000-0000-000000000000&lt;/charityResourceId&gt;
 *         &lt;charityName&gt;...&lt;/charityName&gt;
 *         &lt;registeredCharityNumber&gt;...&lt;/registeredCharityNumber&gt;
 *         &lt;description&gt;...&lt;/description&gt;
 *         &lt;websiteUrl&gt;...&lt;/websiteUrl&gt;
 *      &lt;/charityDetails&gt;
 *  </pre>
 */
@XmlRootElement(name = "charityDetails")
public final class CharityDetails {

	/**
	 * This is the id the tests pass to getCharity and getCharityFundraiserPages to name a charity.
	 */
	private String charityResourceId;
	private String charityName;
	/**
	 * Kept as text, so a registration number is held exactly as sent; the tests compare it as a
	 * string.
	 */
	private String registeredCharityNumber;
	private String description;
	private String websiteUrl;

	public String getCharityResourceId() {
		return charityResourceId;
	}

	public void setCharityResourceId(String charityResourceId) {
		this.charityResourceId = charityResourceId;
	}

	public String getCharityName() {
		return charityName;
	}

	public void setCharityName(String charityName) {
		this.charityName = charityName;
	}

	public String getRegisteredCharityNumber() {
		return registeredCharityNumber;
	}

	public void setRegisteredCharityNumber(String registeredCharityNumber) {
		this.registeredCharityNumber = registeredCharityNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWebsiteUrl() {
		return websiteUrl;
	}

	public void setWebsiteUrl(String websiteUrl) {
		this.websiteUrl = websiteUrl;
	}

	@Override
	public String toString() {
		// Each value is quoted and a null one prints as 'null', so an empty field ('') and a
		// missing one can be told apart.
		return "CharityDetails{" +
				"charityResourceId='" + charityResourceId + '\'' +
				", charityName='" + charityName + '\'' +
				", registeredCharityNumber='" + registeredCharityNumber + '\'' +
				", description='" + description + '\'' +
				", websiteUrl='" + websiteUrl + '\'' +
				'}';
	}
}
