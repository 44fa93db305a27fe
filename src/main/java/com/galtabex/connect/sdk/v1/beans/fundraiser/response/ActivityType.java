/*
 * One activity code with its description, a JAXB bean read through its getter and setter pairs.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

/**
 * One activity, the entry of ActivityTypes as an activitytype element.
 */
public final class ActivityType {

    /**
     * Both fields stay null when their elements are absent; nothing here checks them.
     */
    private String activityCode;
    private String activityDescription;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    @Override
    public String toString() {
        // Both values are quoted, and a null one shows as 'null'.
        return "ActivityType{" +
                "activityCode='" + activityCode + '\'' +
                ", activityDescription='" + activityDescription + '\'' +
                '}';
    }
}
