package com.galtabex.connect.sdk.v1.messaging;

import com.galtabex.connect.sdk.v1.exceptions.VMGSDKException;

/**
 * The base class whose immediate subclasses represents a page-able request
 * (e.g. "PagedCharityRequest" ).
 */
public abstract class AbstractPagedAPIRequest extends AbstractAPIRequest {

    /**
     * Registers the paging properties as HTTP parameters.
     */
    @Override
    protected void defineProperties() {

        // These names must match the keys passed to set() in the constructor.
        addPropertyType("sortOrder", PROPERTY_TYPE.HTTP_PARAM);
        addPropertyType("sortField", PROPERTY_TYPE.HTTP_PARAM);
        addPropertyType("numRecords", PROPERTY_TYPE.HTTP_PARAM);
        addPropertyType("startRecordNum", PROPERTY_TYPE.HTTP_PARAM);
    }

    /**
     * Constructs the object and sets each paging parameter that is not null.
     *
     * @param sortOrder
     *            The ordering applied to the response.
     * @param sortField
     *            The field used to apply the ordering per the value of
     *            sortOrder.
     * @param numRecords
     *            The number of records to be returned on the response.
     * @param startRecordNum
     *            The offset of which record to return as the first record.
     *            The other records (per numRecords) will follow on from this.
     * @throws VMGSDKException
     *             If a parameter cannot be set.
     */
    public AbstractPagedAPIRequest(String sortOrder, String sortField, Integer numRecords,
            Integer startRecordNum) throws VMGSDKException {
        super();

        // Populate optional params
        if (sortOrder!=null) {
            set("sortOrder", sortOrder);
        }
        if (sortField!=null) {
            set("sortField", sortField);
        }
        if (numRecords!=null) {
            set("numRecords", numRecords.toString());
        }
        if (startRecordNum!=null) {
            set("startRecordNum", startRecordNum.toString());
        }

    }

}
