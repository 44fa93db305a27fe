package com.galtabex.connect.sdk.v1.beans.charity.request;

import com.galtabex.connect.sdk.v1.beans.FundraiserSortCriteria;

/**
 * Sorting and paging of a charity's fundraiser pages.
 */
public final class CharityFundraiserSortCriteria extends FundraiserSortCriteria {
}
