/*
 * A plain bean for one team member, bound by JAXB through its getter and setter pairs. It has no
 * root element annotation, so it is only read nested inside a page's team member list.
 */
package com.galtabex.connect.sdk.v1.beans.event.response;

/**
 * One member of a team page, the entry of each teamMembers wrapper as a teamMember element.
 */
public final class TeamMember
{
    /**
     * Each of the three fields stays null when its element is absent; nothing here checks or links
     * them.
     */
    private String fundraiserName;
    private String resourceId;
    private String personalUrl;

    public String getFundraiserName()
    {
        return fundraiserName;
    }

    public void setFundraiserName(final String fundraiserName)
    {
        this.fundraiserName = fundraiserName;
    }

    public String getResourceId()
    {
        return resourceId;
    }

    public void setResourceId(final String resourceId)
    {
        this.resourceId = resourceId;
    }

    public String getPersonalUrl()
    {
        return personalUrl;
    }

    public void setPersonalUrl(final String personalUrl)
    {
        this.personalUrl = personalUrl;
    }

    @Override
    public String toString()
    {
        // Builds the text with a StringBuilder; each value is quoted, and a null one prints as
        // 'null'.
        final StringBuilder sb = new StringBuilder();
        sb.append("TeamMember{");
        sb.append("fundraiserName='").append(fundraiserName).append('\'');
        sb.append(", resourceId='").append(resourceId).append('\'');
        sb.append(", personalUrl='").append(personalUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
