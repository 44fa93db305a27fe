/*
 * Wraps a list of ActivityType entries bound from the root element "activitytypes", with one
 * "activitytype" element per entry.
 */
package com.galtabex.connect.sdk.v1.beans.fundraiser.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * ActivityTypes Bean Class
 */
@XmlRootElement(name = "activitytypes")
public final class ActivityTypes {

    private List<ActivityType> activityTypes;

    /**
     * Created on the first call, so callers never see null and can add entries directly to the
     * returned live list.
     */
    @XmlElement(name = "activitytype")
    public List<ActivityType> getActivityTypes() {
        if (activityTypes == null) {
            activityTypes = new ArrayList<ActivityType>();
        }
        return activityTypes;
    }

    public void setActivityTypes(List<ActivityType> activityTypes) {
        this.activityTypes = activityTypes;
    }

    @Override
    public String toString() {
        // Reads the field rather than the getter, so this prints "null" when the list was never
        // created or set.
        return "ActivityTypes{" +
                "activityTypes=" + activityTypes +
                '}';
    }
}
