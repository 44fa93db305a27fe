package com.galtabex.connect.sdk.v1.beans;

/**
 * Sorting and paging of a fundraiser page list, shared by the charity and event criteria. Any
 * field left null is not sent, and the API applies its default.
 */
public abstract class FundraiserSortCriteria {

    /**
     * The direction of the ordering; value() is the text sent as the sortOrder parameter.
     */
    public enum SortOrder {
        ASCENDING("asc"),
        DESCENDING("desc");

        private final String value;

        SortOrder(String v) {
            value = v;
        }

        public String value() {
            return value;
        }
    }

    /**
     * The field the list is ordered by; value() is the text sent as the sortField parameter.
     */
    public enum SortField {
        FUNDRAISER_NAME("fundraiserName"),
        ACTIVITY_DATE("activityDate"),
        DONATION_TOTAL("donationTotal");

        private final String value;

        SortField(String v) {
            value = v;
        }

        public String value() {
            return value;
        }
    }

    private SortOrder sortOrder;
    private SortField sortField;
    private Integer numRecords;
    private Integer startRecordNum;

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    public SortField getSortField() {
        return sortField;
    }

    public void setSortField(SortField sortField) {
        this.sortField = sortField;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of the first record to return, counted from 1.
     */
    public Integer getStartRecordNum() {
        return startRecordNum;
    }

    public void setStartRecordNum(Integer startRecordNum) {
        this.startRecordNum = startRecordNum;
    }
}
