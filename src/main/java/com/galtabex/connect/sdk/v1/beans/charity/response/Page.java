package com.galtabex.connect.sdk.v1.beans.charity.response;

import com.galtabex.connect.sdk.v1.beans.event.response.TeamMember;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Holder for the page details
 * <p/>
 * <pre>
 * Sample XML
 *   &lt;page&gt;
 *            &lt;pageName&gt;...&lt;/pageName&gt;
 *            &lt;pageUrl&gt;...&lt;/pageUrl&gt;
 *            &lt;pageClosedIndicator&gt;N&lt;/pageClosedIndicator&gt;
 *            &lt;eventName&gt;Marathon&lt;/eventName&gt;
 *            &lt;eventResourceId&gt;00000000-0000-0000-0000-000000000000&lt;/eventResourceId&gt;
 *            &lt;activityDescription&gt;...&lt;/activityDescription&gt;
 *            &lt;activityDate&gt;2010-09-03&lt;/activityDate&gt;
 *            &lt;pageImageSmall&gt;...&lt;/pageImageSmall&gt;
 *            &lt;pageImageMedium&gt;...&lt;/pageImageMedium&gt;
 *            &lt;pageImageLarge&gt;...&lt;/pageImageLarge&gt;
 *        &lt;/page&gt;
 * </pre>
 */
public final class Page {

	private String pageName;
	private String pageUrl;
	/**
	 * This is kept as raw text, as in the sample value N. It is never converted to a boolean, so
	 * compare the string.
	 */
	private String pageClosedIndicator;
	private String eventName;
	private String eventResourceId;
	private String activityDescription;
	/**
	 * The date is held as text exactly as received. Nothing here parses or checks it.
	 */
	private String activityDate;
	/**
	 * This is a primitive boolean, so it is false whenever no value is set.
	 */
	private boolean teamPage;
	/**
	 * The team fields are absent from the sample XML, so expect them to be empty on non-team
	 * pages.
	 */
	private String teamName;
	private List<TeamMember> teamMembers;
	private String pageImageSmall;
	private String pageImageMedium;
	private String pageImageLarge;

	public Page() {
	}

	/**
	 * add getter and setter for the page name
	 */
	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	/**
	 * add getter and setter for the page url
	 */
	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	/**
	 * add getter and setter for the closed indicator
	 */
	public String getPageClosedIndicator() {
		return pageClosedIndicator;
	}

	public void setPageClosedIndicator(String pageClosedIndicator) {
		this.pageClosedIndicator = pageClosedIndicator;
	}

	/**
	 * add getter and setter for the event name
	 */
	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * add getter and setter for the event resource Id
	 */
	public String getEventResourceId() {
		return eventResourceId;
	}

	public void setEventResourceId(String eventResourceId) {
		this.eventResourceId = eventResourceId;
	}

	/**
	 * add getter and setter for the activity description
	 */
	public String getActivityDescription() {
		return activityDescription;
	}

	public void setActivityDescription(String activityDescription) {
		this.activityDescription = activityDescription;
	}

	/**
	 * add getter and setter for the activity date
	 */
	public String getActivityDate() {
		return activityDate;
	}

	public void setActivityDate(String activityDate) {
		this.activityDate = activityDate;
	}

	public boolean isTeamPage() {
		return teamPage;
	}

	public void setTeamPage(boolean teamPage) {
		this.teamPage = teamPage;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	/**
	 * The teamMembers element wraps one teamMember element per list entry.
	 */
	@XmlElementWrapper(name = "teamMembers")
	@XmlElement(name = "teamMember")
	public List<TeamMember> getTeamMembers() {
		// Unlike getPageDetails, there is no lazy creation here. This returns null until
		// setTeamMembers is called or JAXB fills the list, so callers must check for null.
		return teamMembers;
	}

	public void setTeamMembers(List<TeamMember> teamMembers) {
		this.teamMembers = teamMembers;
	}

	/**
	 * add getter and setter for the page image small
	 */
	public String getPageImageSmall() {
		return pageImageSmall;
	}

	public void setPageImageSmall(String pageImageSmall) {
		this.pageImageSmall = pageImageSmall;
	}

	/**
	 * add getter and setter for the page image medium
	 */
	public String getPageImageMedium() {
		return pageImageMedium;
	}

	public void setPageImageMedium(String pageImageMedium) {
		this.pageImageMedium = pageImageMedium;
	}

	/**
	 * add getter and setter for the page image large
	 */
	public String getPageImageLarge() {
		return pageImageLarge;
	}

	public void setPageImageLarge(String pageImageLarge) {
		this.pageImageLarge = pageImageLarge;
	}

	@Override
	public String toString() {
		// Every field is included. Team members print through TeamMember's own toString, and a
		// missing list prints as null.
		return "Page{" +
				"pageName='" + pageName + '\'' +
				", pageUrl='" + pageUrl + '\'' +
				", pageClosedIndicator='" + pageClosedIndicator + '\'' +
				", eventName='" + eventName + '\'' +
				", eventResourceId='" + eventResourceId + '\'' +
				", activityDescription='" + activityDescription + '\'' +
				", activityDate='" + activityDate + '\'' +
				", teamPage=" + teamPage +
				", teamName='" + teamName + '\'' +
				", teamMembers=" + teamMembers +
				", pageImageSmall='" + pageImageSmall + '\'' +
				", pageImageMedium='" + pageImageMedium + '\'' +
				", pageImageLarge='" + pageImageLarge + '\'' +
				'}';
	}
}
